package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.Group;
import com.badlogic.gdx.f.a.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for scene2d's table: rows of cells, columns as wide and rows as tall as their widest
 * and tallest cell with its pads. Room left over goes to expanding columns and rows (a row with a
 * scroll pane counts as one), which also give up room when there is too little. Content sits at
 * the left, vertically centred or at the top.
 */
public class e extends Group {
    /** Fills its parent. */
    public boolean aa;
    private final List<List<a>> rows = new ArrayList<List<a>>();
    private com.badlogic.gdx.f.a.c.e background;
    private boolean top;

    public e() {
        j();
    }

    /** Adds a cell, empty for null. */
    public a d(b_2 actor) {
        a cell = new a(actor);
        rows.get(rows.size() - 1).add(cell);
        if (actor != null)
            b(actor);
        return cell;
    }

    /** Starts a row. */
    public void j() {
        rows.add(new ArrayList<a>());
    }

    /** Clears all cells. */
    public void i() {
        rows.clear();
        j();
        e();
    }

    /** Lays out now. */
    public void k() {
        layout();
    }

    /** Aligns the content to the top. */
    public void l() {
        top = true;
    }

    public void a(com.badlogic.gdx.f.a.c.e background) {
        this.background = background;
    }

    private int columns() {
        int columns = 0;
        for (List<a> row : rows)
            columns = Math.max(columns, row.size());
        return columns;
    }

    private float[] columnWidths() {
        float[] widths = new float[columns()];
        for (List<a> row : rows)
            for (int column = 0; column < row.size(); column++) {
                a cell = row.get(column);
                widths[column] = Math.max(widths[column], cell.padLeft + cell.width() + cell.q.get());
            }
        return widths;
    }

    private float[] rowHeights() {
        float[] heights = new float[rows.size()];
        for (int row = 0; row < heights.length; row++)
            for (a cell : rows.get(row))
                heights[row] = Math.max(heights[row], cell.padTop + cell.height() + cell.padBottom);
        return heights;
    }

    private static float sum(float[] sizes) {
        float sum = 0;
        for (float size : sizes)
            sum += size;
        return sum;
    }

    private static void share(float[] sizes, boolean[] expand, float room) {
        int count = 0;
        for (boolean flag : expand)
            if (flag) count++;
        float extra = room - sum(sizes);
        for (int index = 0; index < sizes.length; index++)
            if (expand[index] && count > 0)
                sizes[index] = Math.max(0, sizes[index] + extra / count);
    }

    @Override
    public float prefWidth() {
        return sum(columnWidths());
    }

    @Override
    public float prefHeight() {
        return sum(rowHeights());
    }

    @Override
    public void layout() {
        if (aa && b_3 != null) {
            g_3 = h_3 = 0;
            i_2 = b_3.i_2;
            j_2 = b_3.j_2;
        }
        float[] widths = columnWidths(), heights = rowHeights();
        boolean[] expandColumn = new boolean[widths.length], expandRow = new boolean[heights.length];
        for (int row = 0; row < heights.length; row++)
            for (int column = 0; column < rows.get(row).size(); column++) {
                a cell = rows.get(row).get(column);
                expandColumn[column] |= cell.u != null;
                // A scroll pane makes its row expand and always fills its cell, whereas scene2d
                // does either only when the cell is set to expand or fill.
                expandRow[row] |= cell.v != null || cell.actor instanceof c;
            }
        share(widths, expandColumn, i_2);
        share(heights, expandRow, j_2);
        float rowTop = top ? j_2 : (j_2 + sum(heights)) / 2;
        for (int row = 0; row < heights.length; row++) {
            // Rows start at the table's left edge whatever its width, whereas scene2d centres a
            // table's content by default.
            float cellX = 0;
            for (int column = 0; column < rows.get(row).size(); column++) {
                a cell = rows.get(row).get(column);
                float innerWidth = widths[column] - cell.padLeft - cell.q.get();
                float innerHeight = heights[row] - cell.padTop - cell.padBottom;
                float innerBottom = rowTop - heights[row] + cell.padBottom;
                b_2 actor = cell.actor;
                if (actor != null) {
                    boolean pane = actor instanceof c;
                    actor.i_2 = cell.r != null || pane ? innerWidth : Math.min(cell.width(), innerWidth);
                    actor.j_2 = cell.s != null || pane ? innerHeight : Math.min(cell.height(), innerHeight);
                    // Left and right alignment are ignored and the actor is always centred across
                    // its cell, unlike scene2d, which honours them.
                    actor.g_3 = cellX + cell.padLeft + (innerWidth - actor.i_2) / 2;
                    int align = cell.t == null ? 0 : cell.t;
                    actor.h_3 = innerBottom + ((align & 2) != 0 ? innerHeight - actor.j_2
                            : (align & 4) != 0 ? 0 : (innerHeight - actor.j_2) / 2);
                    actor.layout();
                }
                cellX += widths[column];
            }
            rowTop -= heights[row];
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        if (background != null) {
            batch.a(p.red, p.green, p.blue, p.alpha * parentAlpha);
            background.draw(batch, g_3, h_3, i_2, j_2);
        }
        super.a(batch, parentAlpha);
    }
}
