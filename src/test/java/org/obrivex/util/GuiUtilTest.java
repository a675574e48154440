/*
 * Places one component on each side of another, with a gap, and checks the resulting location.
 */
package org.obrivex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;
import java.awt.Point;

import org.junit.jupiter.api.Test;

public class GuiUtilTest {

    @Test
    public void placesOnTheNamedSide() {
        // The anchor spans x 100–140 and y 50–70. For example, top sets y to 50 - 10 - 5 = 35 and
        // right sets x to 100 + 40 + 5 = 145, keeping the other coordinate aligned.
        Canvas anchor = new Canvas();
        anchor.setBounds(100, 50, 40, 20);
        Canvas placed = new Canvas();
        placed.setSize(30, 10);
        GuiUtil.placeToTop(anchor, placed, 5);
        assertEquals(new Point(100, 35), placed.getLocation());
        GuiUtil.placeToBottom(anchor, placed, 5);
        assertEquals(new Point(100, 75), placed.getLocation());
        GuiUtil.placeToLeft(anchor, placed, 5);
        assertEquals(new Point(65, 50), placed.getLocation());
        GuiUtil.placeToRight(anchor, placed, 5);
        assertEquals(new Point(145, 50), placed.getLocation());
    }

}
