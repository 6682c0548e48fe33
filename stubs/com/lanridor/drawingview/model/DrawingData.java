// Stand-in for the drawing library's com.lanridor.drawingview.model.DrawingData (absent, served by no registry):
// what a drawing is made of, its strokes (colour, size, eraser or not, the points they pass: x, y, x, y, ...),
// written as JSON; json.JsonObjectToBeanConverter reads it back.
package com.lanridor.drawingview.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DrawingData {
    public List<Stroke> strokes = new ArrayList<>();

    public static class Stroke {
        public int color;
        public int size;
        public boolean eraser;
        public List<Float> points = new ArrayList<>();
    }

    public JSONObject toJson() {
        try {
            JSONArray strokesJson = new JSONArray();
            for (Stroke stroke : strokes) {
                JSONArray points = new JSONArray();
                for (Float point : stroke.points) points.put(point.doubleValue());
                strokesJson.put(new JSONObject().put("color", stroke.color).put("size", stroke.size)
                        .put("eraser", stroke.eraser).put("points", points));
            }
            return new JSONObject().put("strokes", strokesJson);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
