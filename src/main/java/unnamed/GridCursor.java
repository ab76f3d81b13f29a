/*
 * Tracks a selection cursor over a flat array of cells laid out as a five-column grid, moves it
 * with the four direction keys and scrolls a vertical offset so the cursor's row stays visible.
 * update reads InputManager.keyStates, steps the index through shiftIndex, then sets the scroll
 * target savedPos. tick eases lastPos toward savedPos. Both scroll values are static, so every
 * instance shares one scroll state, and staticSuperCleaningRoutine zeroes it.
 */
package unnamed;

import calrarel.CalraRel;

public final class GridCursor {

    int[] cells;
    int cursor;
    private int unit;
    int halfSize;
    int columns;
    private int rows;
    private int window;
    int rowStride;
    int colStride;
    int padding;
    int span;
    int length;
    public boolean active;
    private static int savedPos;
    static int lastPos;
    private static int velocity;
    private static int delta;

    static {
        CalraRel.classLoaded("tf");
    }

    /**
     * Geometry is fixed: span and row height are 4 + 16 = 20, rowStride 5 * 20 = 100, colStride 60,
     * and window (4 + 16) << 1 = 40 because + binds tighter than <<. rows counts only full rows, so
     * 12 cells give 2.
     */
    public GridCursor(int[] cells, int count, int columns, int visibleRows) {
        this.cells = cells;
        this.unit = 4;
        this.length = this.cells.length;
        this.halfSize = unit / 2;
        this.padding = 16;
        this.span = this.unit + this.padding;
        this.columns = 5;
        this.rows = this.cells.length / this.columns;
        this.rowStride = this.columns * (this.unit + this.padding);
        this.colStride = 3 * (this.unit + this.padding);
        this.window = this.unit + this.padding << 1;
        this.active = true;
    }

    public final void update() {
        // Key flags are read but not cleared here, and several set at once apply in up, down,
        // left, right order.
        if (InputManager.keyStates[0]) {
            this.cursor = shiftIndex(this.length, this.cursor,
                    this.columns, this.rows, (byte) 0);
        }
        if (InputManager.keyStates[1]) {
            this.cursor = shiftIndex(this.length, this.cursor,
                    this.columns, this.rows, (byte) 1);
        }
        if (InputManager.keyStates[2]) {
            this.cursor = shiftIndex(this.length, this.cursor,
                    this.columns, this.rows, (byte) 2);
        }
        if (InputManager.keyStates[3]) {
            this.cursor = shiftIndex(this.length, this.cursor,
                    this.columns, this.rows, (byte) 3);
        }
        if (this.active) {
            // rowOffset is the pixel top of the cursor's row, and the target moves only when that
            // row leaves the window lastPos..lastPos+40. For example, cursor 17 is row 3, offset
            // 60, and 60 > 0 + 40 gives savedPos 20.
            int rowOffset = this.cursor / this.columns
                    * (this.unit + this.padding);
            if (rowOffset > lastPos + this.window) {
                savedPos = rowOffset - this.window;
            } else if (rowOffset < lastPos) {
                savedPos = rowOffset;
            }
        }
    }

    // Moves an index in a grid of "stride" columns; dir 0..3 = up, down, left, right, wrapping at
    // the edges.
    public static int shiftIndex(int limit,
            int next,
            int stride,
            int rowCount,
            byte dir) {
        switch (dir) {
        case 0:
            if (next - stride >= 0) {
                next -= stride;
            } else {
                // Leaving the top row jumps toward the bottom. With limit 12, stride 5 and
                // rowCount 2, 12 % 5 != 0 gives 10, so index 1 becomes 11, while index 3 stays
                // because 13 >= 12 has no cell.
                int wrapSpan = limit % stride != 0 ? stride * rowCount
                        : stride * (rowCount - 1);
                if (next + wrapSpan < limit) {
                    next += wrapSpan;
                }
            }
            break;
        case 1:
            if (next + stride < limit) {
                next += stride;
            } else {
                // The same span is subtracted going down: with limit 12, index 11 becomes 1, but
                // index 8 stays since 8 - 10 is negative.
                int wrapSpan = limit % stride != 0 ? stride * rowCount
                        : stride * (rowCount - 1);
                if (next - wrapSpan >= 0) {
                    next -= wrapSpan;
                }
            }
            break;
        case 2:
            // At a row start the quotients differ, so the cursor goes to the row end, or to the
            // last cell of a partial row: with limit 12, index 10 becomes 10 + 2 - 1 = 11. Index 0
            // needs the >= 0 test because -1 / 5 is 0 in Java.
            if ((next - 1) / stride == next / stride && next - 1 >= 0) {
                --next;
            } else if (next + (stride - 1) < limit) {
                next += stride - 1;
            } else {
                next += (limit % stride) - 1;
            }
            break;
        case 3:
            // Past a row end the cursor returns to the row start: index 4 becomes 0, and in a
            // partial last row of limit 12, index 11 becomes 11 - (2 - 1) = 10.
            if ((next + 1) / stride == next / stride && next + 1 < limit) {
                ++next;
            } else if ((next - (stride - 1)) / stride == next / stride) {
                next -= stride - 1;
            } else {
                next -= (limit % stride) - 1;
            }
        }
        return next;
    }

    // Eases lastPos toward savedPos, keeping the fractional part in 4 fixed-point bits.
    public final void tick() {
        if (this.active && lastPos != savedPos) {
            // With savedPos 20 and lastPos 0, delta is 80, lastPos moves to 5 and the remainder is
            // 0. The next tick adds 60, giving lastPos 8 and remainder 12. The mask keeps the
            // remainder in 0..15 and >> floors, so moves in either direction step the same way.
            delta = savedPos - lastPos << 2;
            velocity += delta;
            lastPos += velocity >> 4;
            velocity &= 15;
        }
    }

    /**
     * Makes the same CalraRel.classLoaded call as the static initializer, on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tf");
    }

    public static void staticSuperCleaningRoutine() {
        // These are shared by all instances, so this resets scrolling for every cursor at once.
        savedPos = 0;
        lastPos = 0;
        velocity = 0;
        delta = 0;
    }
}
