// Stand-in for Google Maps' Polyline (the map renderer needs Play services): keeps its points, colour and width; remove() takes it off its map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polyline {
    private final Consumer<Polyline> onRemove;
    private final List<LatLng> points;
    private final int color;
    private final float width;
    private boolean removed;

    // Made by the stand-in GoogleMap: onRemove drops the line from it.
    public Polyline(PolylineOptions options, Consumer<Polyline> onRemove) {
        this.onRemove = onRemove;
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.accept(this);
        }
    }
}
