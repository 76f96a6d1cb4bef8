/*
 * Callback that reports screen views and named events with a numeric value.
 */
package pl.prinenia.blocks.castle;

public interface AnalyticsListener {

    public void trackScreen(String screenName);

    public void trackEvent(String category, String action, long value);
}
