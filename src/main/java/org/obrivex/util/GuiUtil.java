/*
 * Moves one AWT component beside another, using the anchor's current position and size and leaving
 * a gap of dist pixels; the placed component keeps its own size and shares the anchor's x or y.
 */
package org.obrivex.util;

import java.awt.Component;

/**
 * Places components relative to each other by absolute positions.
 */

public class GuiUtil {
    
    public static void placeToRight(Component anchoringComponent, Component toBePlaced, int dist) {
        int x = anchoringComponent.getX();
        int y = anchoringComponent.getY();
        x += dist + anchoringComponent.getWidth();
        toBePlaced.setLocation(x, y);
    }
    
    public static void placeToLeft(Component anchoringComponent, Component toBePlaced, int dist) {
        int x = anchoringComponent.getX();
        int y = anchoringComponent.getY();
        // Subtracts the placed component's own width so its right edge lands dist before the
        // anchor: anchor x=100, placed width 40, dist 5 gives x=55.
        x -= dist + toBePlaced.getWidth();
        toBePlaced.setLocation(x, y);
    }
    
    public static void placeToBottom(Component anchoringComponent, Component toBePlaced, int dist) {
        int x = anchoringComponent.getX();
        int y = anchoringComponent.getY();
        y += dist + anchoringComponent.getHeight();
        toBePlaced.setLocation(x, y);
    }
    
    public static void placeToTop(Component anchoringComponent, Component toBePlaced, int dist) {
        int x = anchoringComponent.getX();
        int y = anchoringComponent.getY();
        y -= dist + toBePlaced.getHeight();
        toBePlaced.setLocation(x, y);
    }
    
}
