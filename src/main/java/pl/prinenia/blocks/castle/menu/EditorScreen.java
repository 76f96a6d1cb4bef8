/*
 * Runs the castle editor as two stages that share one viewport, plus the board, which is drawn
 * directly. menuStage holds the row of tab buttons and the scrolling palette of blocks.
 * overlayStage holds the saved-level list and the store, resize, menu and clear buttons.
 * showingOverlay decides which stage is drawn and which gets input. The menu button sets it and
 * hands input to overlayStage alone, and returnToMenu() clears it and hands input back to
 * menuStage and the board's input handler. a() must run before a(float) or a(int, int), since both
 * read renderer, which a() creates.
 */
package pl.prinenia.blocks.castle.menu;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.c.k;
import com.badlogic.gdx.graphics.i;
import com.badlogic.gdx.math.l;
import com.badlogic.gdx.p;
import pl.prinenia.blocks.castle.AtlasRegions;
import pl.prinenia.blocks.castle.CastleScreen;
import pl.prinenia.blocks.castle.board.Board;
import pl.prinenia.blocks.castle.board.BlockType;
import pl.prinenia.blocks.castle.board.Rect;
import pl.prinenia.blocks.castle.board.Placement;
import pl.prinenia.blocks.castle.view.BlockView;

public final class EditorScreen implements p
{
    /**
     * Used for trackScreen() on each tab and passed to every CastleActor in the level list.
     */
    final CastleScreen game;
    private com.badlogic.gdx.f.a.h menuStage;
    com.badlogic.gdx.f.a.h overlayStage;
    private CastleInputHandler inputHandler;
    private BlockView renderer;

    /**
     * The board being edited; the renderer, every palette item and the overlay's buttons all read
     * or change this same object.
     */
    Board level;

    /**
     * One white region from which the three tinted drawables below are made.
     */
    private k whiteDrawable =
            new k(
                    AtlasRegions.getRegion("control/white"));

    private com.badlogic.gdx.f.a.c.e lightTint =
            whiteDrawable.a(
                    new com.badlogic.gdx.graphics.b(
                            0.94f, 0.94f, 0.92f, 1f));

    private com.badlogic.gdx.f.a.c.e whiteTint =
            whiteDrawable.a(
                    new com.badlogic.gdx.graphics.b(
                            1f, 1f, 1f, 0.5f));

    private com.badlogic.gdx.f.a.c.e darkTint =
            whiteDrawable.a(
                    new com.badlogic.gdx.graphics.b(
                            0f, 0f, 0f, 0.3f));

    private com.badlogic.gdx.f.a.b.g toolbar;
    /**
     * The palette's content; each tab's highlight() empties and refills it.
     */
    com.badlogic.gdx.f.a.b.g buttonTable;
    /**
     * Rebuilt from the saved boards each time the menu button is pressed.
     */
    com.badlogic.gdx.f.a.b.e levelTable;
    com.badlogic.gdx.f.a.b.c palette;
    com.badlogic.gdx.f.a.b.c scrollPane;
    com.badlogic.gdx.f.a.b.e panelTable;
    /**
     * Set true only by the menu button's listener and false only in returnToMenu(); a(float) draws
     * menuStage while it is false and overlayStage while it is true.
     */
    boolean showingOverlay = false;
    /**
     * The viewport both stages share; CastleActor sizes its thumbnails' camera from it.
     */
    static com.badlogic.gdx.utils.c.a viewport;

    /**
     * Only stores its arguments; stages, renderer and camera are built later in a().
     */
    public EditorScreen(CastleScreen game, Board level)
    {
        this.game = game;
        this.level = level;
    }

    /**
     * The handler lists menuStage before inputHandler. Every route back to the palette view goes
     * through here so that the flag and the input stay in step.
     */
    public void returnToMenu()
    {
        showingOverlay = false;
        com.badlogic.gdx.g.d.a(
                new com.badlogic.gdx.k(
                        menuStage, inputHandler));
    }

    @Override
    public void a()
    {
        // A new viewport is made on each call, and menuStage and overlayStage below both use this
        // instance.
        viewport =
                new com.badlogic.gdx.utils.c.a();

        renderer = new BlockView();
        // The renderer is given the level before the input handler is built from it.
        renderer.level = level;

        inputHandler = new CastleInputHandler(renderer);

        menuStage = new com.badlogic.gdx.f.a.h(viewport);

        final com.badlogic.gdx.f.a.b.e rootTable =
                new com.badlogic.gdx.f.a.b.e();

        rootTable.aa = true;
        rootTable.l();
        menuStage.a(rootTable);

        com.badlogic.gdx.f.a.b.e toolbarTable =
                new com.badlogic.gdx.f.a.b.e();
        toolbarTable.l();

        rootTable.d(toolbarTable).e();

        buttonTable = new com.badlogic.gdx.f.a.b.g();

        buttonTable.s = 10;
        buttonTable.t = 40;
        buttonTable.u = 40;

        toolbar = new com.badlogic.gdx.f.a.b.g();

        toolbar.s = 0;

        // The first tab. Like the four block tabs after it, its highlight() reports the tab name,
        // resets the palette, refills buttonTable with one BlockItem per name, highlights the
        // first item and then calls super.highlight() to move the tab selection.
        BaseButton wallButton = new SelectableButton(
                "control/button_wall") {
            @Override
            public void highlight() {
                game.trackScreen("wall");

                // palette is assigned further down, after every tab button is built. highlight()
                // reads it, so no tab may be highlighted before that assignment; the first call is
                // wallButton.highlight() after the layout.
                palette.c(0f);
                palette.E = palette.C;
                palette.F = palette.D;
                buttonTable.e();

                for (String blockName :
                        new String[]{"wall_small", "battlement",
                                "window", "window_narrow",
                                "window_shutters", "window_shut",
                                "door", "gate", "portcullis",
                                "column", "torch",
                                "wall_platform", "cornice", "wall_clear",
                                "wall_v", "wall_h",
                                "wall_d",
                                "stairs_left", "stairs_right",
                                "arch_left", "arch_right",
                                "stone_middle",
                                "stone_left", "stone_right"}) {
                    // Items appear in the order of the array, so the first name is the one
                    // highlighted after the loop.
                    buttonTable.b(
                            new BlockItem(
                                    level, blockName));
                }

                ((BlockItem) buttonTable.q_3.a(0)).highlight();

                // The palette is rebuilt on every tap, even on the tab already selected; only the
                // selection change in super.highlight() is skipped then.
                super.highlight();
            }
        };

        // Tabs are added in the order wall, roof, wood, tree, man, background.
        toolbar.b(wallButton);

        // This variable is reused for each later tab; only wallButton keeps its own reference,
        // because it is highlighted after the layout.
        BaseButton tabButton = new SelectableButton(
                "control/button_roof") {

            @Override
            public void highlight() {
                game.trackScreen("roof");

                palette.c(0f);
                palette.E = palette.C;
                palette.F = palette.D;
                buttonTable.e();

                for (String blockName :
                        new String[]{"roof_tower",
                                "roof_left", "roof_middle",
                                "roof_right", "roof_small",
                                "chimney",
                                "roof_tower_wizard",
                                "dome_small", "dome_big",
                                "jp_roof_left",
                                "jp_roof_middle",
                                "jp_roof_right",
                                "jp_wooden_roof_left",
                                "jp_wooden_roof_middle",
                                "jp_wooden_roof_right"}) {

                    buttonTable.b(
                            new BlockItem(
                                    level, blockName));
                }

                ((BlockItem) buttonTable.q_3.a(0)).highlight();

                super.highlight();
            }
        };

        toolbar.b(tabButton);

        tabButton = new SelectableButton(
                "control/button_wood") {

            @Override
            public void highlight() {
                game.trackScreen("wood");

                palette.c(0f);
                palette.E = palette.C;
                palette.F = palette.D;
                buttonTable.e();

                for (String blockName :
                        new String[]{
                                "thatch_left", "thatch_middle",
                                "thatch_right", "wooden_wall",
                                "wooden_door",
                                "wooden_window", "palisade",
                                "frame_wall", "frame_wall_left",
                                "frame_wall_right",
                                "frame_window",
                                "frame_door",
                                "ladder", "fence"}) {

                    buttonTable.b(
                            new BlockItem(
                                    level, blockName));
                }

                ((BlockItem) buttonTable.q_3.a(0)).highlight();

                super.highlight();
            }
        };

        toolbar.b(tabButton);

        tabButton = new SelectableButton(
                "control/button_tree") {

            @Override
            public void highlight() {
                game.trackScreen("tree");

                palette.c(0f);
                palette.E = palette.C;
                palette.F = palette.D;
                buttonTable.e();

                for (String blockName :
                        new String[]{
                                "tree", "tree_small",
                                "tree_yellow",
                                "tree_cherry",
                                "bush", "grass", "wall_ivy",
                                "water",
                                "sand", "dirt",
                                "lava", "well",
                                "flower_yellow", "flower_red"}) {

                    buttonTable.b(
                            new BlockItem(
                                    level, blockName));
                }

                ((BlockItem) buttonTable.q_3.a(0)).highlight();

                super.highlight();
            }
        };

        toolbar.b(tabButton);

        tabButton = new SelectableButton(
                "control/button_man") {

            @Override
            public void highlight() {
                game.trackScreen("man");

                palette.c(0f);
                palette.E = palette.C;
                palette.F = palette.D;
                buttonTable.e();

                for (String blockName :
                        new String[]{
                                "king", "princess",
                                "swordsman",
                                "pikeman", "archer",
                                "groom", "maid",
                                "viking_hammer",
                                "viking_axe",
                                "sultan",
                                "arab_princess",
                                "arab_guard", "arab_warrior",
                                "samurai",
                                "kimono",
                                "wizard", "horse", "cow",
                                "dragon",
                                "owl", "raven",
                                "redbird"}) {

                    buttonTable.b(
                            new BlockItem(
                                    level, blockName));
                }

                ((BlockItem) buttonTable.q_3.a(0)).highlight();

                super.highlight();
            }
        };

        toolbar.b(tabButton);

        tabButton = new SelectableButton(
                "control/button_background") {

            @Override
            public void highlight() {
                game.trackScreen("background");

                // The null entry is passed to BackgroundItem like the names, as its first item.
                String[] backgrounds =
                        new String[]{
                                null, "grassland", "desert",
                                "hills", "mountains",
                                "fog",
                                "night", "forest"};

                // Unlike the block tabs, this tab leaves the palette's scroll values as they are.
                buttonTable.e();

                for (String blockName : backgrounds) {

                    buttonTable.b(new BackgroundItem(
                            level, blockName));
                }

                // No item is highlighted here; level.chosenBlock is cleared instead.
                level.chosenBlock = null;

                super.highlight();
            }
        };

        toolbar.b(tabButton);

        toolbarTable
                .d(toolbar)
                .c(30f).b(40f)
                .d(20f)
                .c().e().a();

        toolbarTable.j();

        // Opens the overlay with a freshly built list of saved levels.
        b_2 menuButton = new PressButton(
                AtlasRegions.getRegion(
                        "control/button_menu"));

        menuButton.a(
                new com.badlogic.gdx.f.a.c.c() {
                    @Override
                    public void a(com.badlogic.gdx.f.a.f event) {
                        // The save runs before loadAll(), so the listing is read after the current
                        // board is written.
                        level.save();

                        levelTable.i();
                        for (Board board : Board.loadAll()) {
                            // The scale fits each thumbnail to 120 units of height: a 24-row board
                            // gets 5 and a 36-row board about 3.33. The trailing item for
                            // Board.create() uses a fixed 5.
                            CastleActor item = new CastleActor(game, board, 120f / board.layout.height);
                            levelTable.d(item).a(40f).b(30f).d(30f).q =
                                    new com.badlogic.gdx.f.a.b.f.a(0f);
                        }
                        CastleActor newItem = new CastleActor(game, Board.create(), 5f);
                        levelTable.d(newItem).a(40f).b(30f).d(30f);
                        panelTable.k();

                        // scroll the level list to the end of its width
                        // X ends as min(targetX, max(C, targetX - L)), clamped to [0, G]. For
                        // example, targetX 900, L 400 and C 0 give 500 before the clamp, so the
                        // newest item at the end of the list comes into reach.
                        float targetX = levelTable.i_2;
                        float scrollX = scrollPane.C;
                        if (targetX > scrollPane.L + scrollX) {
                            scrollX = targetX - scrollPane.L;
                        }
                        scrollPane.C = com.badlogic.gdx.math.e.a(targetX < scrollX ? targetX : scrollX, 0f, scrollPane.G);
                        float scrollY = scrollPane.D;
                        if (scrollY > scrollPane.H + scrollPane.M) {
                            scrollY = scrollPane.H + scrollPane.M;
                        }
                        // Trace: D is cut to at most H + M, raised to at least H, then clamped to
                        // [0, H], so for H 0 or more D always ends equal to H. For example, D 0, H
                        // 300 and M 200 give 300.
                        scrollPane.D = com.badlogic.gdx.math.e.a(scrollY < scrollPane.H ? scrollPane.H : scrollY, 0f, scrollPane.H);

                        showingOverlay = true;
                        // From here only overlayStage receives input, so neither menuStage nor the
                        // board sees touches until returnToMenu() runs.
                        com.badlogic.gdx.g.d.a(new com.badlogic.gdx.k(overlayStage));
                    }
                });

        toolbarTable
                .d(menuButton)
                .c(30f).d(40f).a();

        // The palette container wraps buttonTable and, on each draw, paints a thin strip of the
        // white region in the 0.3 alpha black set on the batch before drawing its own content.
        palette = new com.badlogic.gdx.f.a.b.c(
                buttonTable) {

            @Override
            public void a(
                    com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
                batch.a(0f, 0f, 0f, 0.3f);

                batch.a(
                        AtlasRegions.getRegion(
                                "control/white"),
                        g_3 - 30,
                        0, 0, 0, 2,
                        j_2, m,
                        n, 0);
                super.a(batch, parentAlpha);
            }
        };

        com.badlogic.gdx.f.a.b.a paletteCell = rootTable
                .d(palette)
                .c(60f)
                .b(0f)
                .d(0f);

        // top alignment
        if (paletteCell.t == null) {
            paletteCell.t = com.badlogic.gdx.f.a.b.a.c;
        } else {
            // Keeps the other alignment bits, sets bit 2 and clears bit 4; for example 12 becomes
            // (12 | 2) & ~4 = 10.
            paletteCell.t = (paletteCell.t.intValue() | 2) & ~4;
        }

        paletteCell
                .e()
                .a();

        // returnToMenu() needs only menuStage and inputHandler, which both exist by now.
        // wallButton.highlight() follows, so the palette is filled before the first frame.
        returnToMenu();

        // This is the first tab highlight, and it fills the palette before any frame is drawn.
        wallButton.highlight();

        b_2 resize =
                new PressButton(
                        AtlasRegions.getRegion(
                                "control/button_resize"));

        resize.a(
                new com.badlogic.gdx.f.a.c.c() {

                    @Override
                    public void a(com.badlogic.gdx.f.a.f event) {
                        // A board 32 wide becomes 48 by 36, and any other width becomes 32 by 24.
                        if (level.layout.width == 32) {
                            level.layout.setSize(48, 36);
                        } else {
                            level.layout.setSize(32, 24);
                        }

                        returnToMenu();
                        // The resize handler is called by hand with the current screen size, so
                        // the camera is refitted to the new board dimensions.
                        EditorScreen.this.a(
                                com.badlogic.gdx.g.b.a(),
                                com.badlogic.gdx.g.b.b());
                    }
                });

        b_2 clear =
                new PressButton(
                        AtlasRegions.getRegion(
                                "control/button_reset"));

        clear.a(
                new com.badlogic.gdx.f.a.c.c() {
                    @Override
                    public void a(com.badlogic.gdx.f.a.f event) {
                        // After the reset, the overlay closes and input returns to the palette
                        // view.
                        level.reset();
                        returnToMenu();
                    }
                });

        b_2 overlayMenuButton = new PressButton(
                AtlasRegions.getRegion(
                        "control/button_menu"));

        overlayMenuButton.a(
                new com.badlogic.gdx.f.a.c.c() {
                    @Override
                    public void a(com.badlogic.gdx.f.a.f event) {
                        returnToMenu();
                    }
                });

        b_2 store =
                new PressButton(
                        AtlasRegions.getRegion(
                                "control/button_store"));

        store.a(
                new com.badlogic.gdx.f.a.c.c() {
                    @Override
                    public void a(com.badlogic.gdx.f.a.f event) {
                        com.badlogic.gdx.g.f.a(
                                "https://play.google.com/store/apps/"
                                        + "details?id=pl.prinenia.blocks.castle");
                    }
                });

        // It shares the viewport with menuStage, so both map screen points the same way.
        overlayStage =
                new com.badlogic.gdx.f.a.h(viewport);

        panelTable = new com.badlogic.gdx.f.a.b.e();
        panelTable.aa = true;
        // The panel is backed with half-transparent white, so the board drawn before it stays
        // faintly visible behind the overlay.
        panelTable.a(whiteTint);
        overlayStage.a(panelTable);

        levelTable = new com.badlogic.gdx.f.a.b.e();

        scrollPane = new com.badlogic.gdx.f.a.b.c(levelTable);
        // lightTint has the same RGB as the clear colour used in a(float).
        scrollPane.s.a = lightTint;

        panelTable.d(scrollPane).d();

        panelTable.j();

        com.badlogic.gdx.f.a.b.a dividerCell =
                panelTable.d(new com.badlogic.gdx.f.a.b.b(darkTint));
        com.badlogic.gdx.f.a.b.f.a dividerSize =
                new com.badlogic.gdx.f.a.b.f.a(2f);
        // A single 2f value object is shared by the three size fields of the divider cell.
        dividerCell.e = dividerSize;
        dividerCell.g_3 = dividerSize;
        dividerCell.i = dividerSize;
        dividerCell.d();

        panelTable.j();

        final com.badlogic.gdx.f.a.b.e buttonBar =
                new com.badlogic.gdx.f.a.b.e();

        com.badlogic.gdx.f.a.b.a spacerCell =
                buttonBar.d(null);
        spacerCell.u = com.badlogic.gdx.f.a.b.a.b;
        spacerCell.v = com.badlogic.gdx.f.a.b.a.b;
        spacerCell.r = com.badlogic.gdx.f.a.b.a.a;
        spacerCell.s = com.badlogic.gdx.f.a.b.a.a;

        buttonBar.j();

        buttonBar
                .d(store)
                .a(
                        30f)
                .d(0f);

        buttonBar
                .d(resize)
                .a(
                        30f)
                .d(0f).c(60f);

        buttonBar.j();

        buttonBar
                .d(overlayMenuButton)
                .a(
                        30f)
                .d(40f);

        buttonBar
                .d(clear)
                .a(
                        30f)
                .d(40f).c(60f);

        panelTable
                .d(buttonBar)
                .e()
                .a().c();

        // This listener on overlayStage.c calls returnToMenu() unless event.f is set; it is one
        // more way back besides overlayMenuButton.
        overlayStage.c.a(
                new com.badlogic.gdx.f.a.c.c() {

                    @Override
                    public void a(com.badlogic.gdx.f.a.f event) {
                        if (!event.f)
                            returnToMenu();
                    }
                });

        // This second call comes after overlayStage exists, and it leaves the editor on the
        // palette view with menu input.
        returnToMenu();
    }

    @Override
    public void a(float delta)
    {
        // The same RGB as lightTint.
        com.badlogic.gdx.g.g.glClearColor(0.94f, 0.94f, 0.92f, 1);
        // GL_COLOR_BUFFER_BIT
        com.badlogic.gdx.g.g.glClear(16384);

        // menuStage is drawn first, the board over it, and overlayStage last, so the overlay
        // covers the board.
        if (!showingOverlay)
        {
            menuStage.a(delta);
            menuStage.a();
        }

        BlockView view = renderer;
        view.camera.a();
        view.batch.a(view.camera.f);
        view.batch.a();
        view.batch.a(1f, 1f, 1f, 1f);

        // clip drawing to the board's area on screen (GL_SCISSOR_TEST)
        l bottomLeft = view.camera.b(new l(0f, 0f, 0f));
        l topRight = view.camera.b(new l(view.level.layout.width, view.level.layout.height, 0f));
        com.badlogic.gdx.g.h.glEnable(3089);
        // The +1 keeps the last pixel column and row. For example, corners (100, 50) and (740,
        // 530) give a 641 by 481 box.
        com.badlogic.gdx.g.h.glScissor((int) bottomLeft.a, (int) bottomLeft.b,
                (int) topRight.a - (int) bottomLeft.a + 1, (int) topRight.b - (int) bottomLeft.b + 1);

        // Either one background texture is stretched across width by height board units, or one
        // dot is drawn per cell.
        if (view.level.backgroundTexture != null)
        {
            view.batch.a(view.level.backgroundTexture, 0f, 0f, view.level.layout.width, view.level.layout.height);
        }
        else
        {
            for (int row = 0; row < view.level.layout.height; row++)
            {
                for (int column = 0; column < view.level.layout.width; column++)
                {
                    // Region sizes are divided by 50, so 50 pixels make one board unit: a
                    // 100-pixel region spans 2 units. The -0.02 shifts each dot slightly down and
                    // left of its cell corner.
                    view.batch.a(view.dotRegion, column - 0.02f, row - 0.02f,
                            view.dotRegion.q / 50f, view.dotRegion.r / 50f);
                }
            }
        }

        for (Placement placement : view.level.layout.placements)
        {
            com.badlogic.gdx.graphics.g2d.l region = placement.type.texture;
            Rect position = placement.rect;
            // Each placed block is drawn 0.4 units down and left of its rect corner, at the same
            // 50 pixels per unit.
            view.batch.a(region, position.x - 0.4f, position.y - 0.4f, region.q / 50f, region.r / 50f);
        }

        view.batch.f();
        // The cursor preview below is drawn after the scissor test is switched off, so it is not
        // cut to the board area.
        com.badlogic.gdx.g.h.glDisable(3089);

        // A preview is drawn only when cursorPosition, cursorBlock and cursorPlacement are all
        // non-null.
        if (view.level.cursorPosition != null)
        {
            BlockType heldBlock = view.level.cursorBlock;
            if (heldBlock != null)
            {
                com.badlogic.gdx.graphics.g2d.l region = heldBlock.texture;
                Rect cursor = view.level.cursorPlacement;
                if (cursor != null)
                {
                    // reddish tint where the block cannot be placed
                    if (view.level.canPlace()) {
                        view.batch.a(1f, 1f, 1f, 0.5f);
                    } else {
                        // Both tints use alpha 0.5; the blocked case halves green and blue.
                        view.batch.a(1f, 0.5f, 0.5f, 0.5f);
                    }
                    view.batch.a(region, cursor.x - 0.4f, cursor.y - 0.4f, region.q / 50f, region.r / 50f);
                    if (view.level.isOccupied()) {
                        // The remove icon uses the held block's position and size, so it lies
                        // exactly over the preview.
                        view.batch.a(AtlasRegions.getRegion("control/remove"), cursor.x - 0.4f, cursor.y - 0.4f,
                                region.q / 50f, region.r / 50f);
                    }
                }
            }
        }

        view.batch.c();

        if (showingOverlay)
        {
            overlayStage.a(delta);
            overlayStage.a();
        }
    }

    @Override
    public void a(int width, int height)
    {
        BlockView view = renderer;
        int columns = view.level.layout.width;
        int rows = view.level.layout.height;
        // Worked example with 32 columns and 24 rows: sidePanel is about 9.14 and margin is 4. On
        // a 1920 by 1080 screen (aspect about 1.78), 41.14 / 1.78 is about 23.1, which is not over
        // 24, so the else branch gives about 49.8 by 28. On 1024 by 768 (aspect 1.33), 41.14 /
        // 1.33 is about 30.9, so the first branch gives about 45.1 by 33.9.
        float sidePanel = columns / 3.5f;
        float margin = columns / 8f;
        float aspect = (float) width / height;

        // fit the board plus side panel and margin into the screen's aspect ratio
        view.camera = new i();
        if ((columns + sidePanel) / aspect > view.level.layout.height)
        {
            view.camera.a(columns + sidePanel + margin, (margin + (columns + sidePanel)) / aspect);
        }
        else
        {
            view.camera.a(aspect * (rows + margin), margin + rows);
        }
        view.camera.b((columns - view.camera.j - sidePanel) / 2f, (rows - view.camera.k) / 2f);
        view.camera.a();
    }

    @Override
    public void b()
    {
        // The board is saved whenever b() runs.
        level.save();
    }

}
