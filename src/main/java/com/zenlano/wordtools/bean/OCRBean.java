/*
 * Holds the fields of one recognised text item: its text, an integer confidence, corner points, an
 * enclosing box, two untyped lists and a free-form string. Field names are capitalised, and the
 * getters and setters only read and write them with no checks. The nested point and box types are
 * non-static inner classes, so creating one needs an enclosing OCRBean instance, as in outer.new
 * PolygonEntity().
 */
package com.zenlano.wordtools.bean;

import java.util.List;

public class OCRBean {

    public List<PolygonEntity> Polygon;
    public String DetectedText;
    /**
     * Declared as List<?>, so the element type is unknown to the compiler and readers must cast
     * each element.
     */
    public List<?> Words;
    public List<?> WordCoordPoint;
    public int Confidence;
    public ItemPolygonEntity ItemPolygon;
    public String AdvancedInfo;

    public String getAdvancedInfo() {
        return AdvancedInfo;
    }

    public int getConfidence() {
        return Confidence;
    }

    public String getDetectedText() {
        return DetectedText;
    }

    public ItemPolygonEntity getItemPolygon() {
        return ItemPolygon;
    }

    public List<PolygonEntity> getPolygon() {
        return Polygon;
    }

    public List<?> getWordCoordPoint() {
        return WordCoordPoint;
    }

    public List<?> getWords() {
        return Words;
    }

    public void setAdvancedInfo(String advancedInfo) {
        AdvancedInfo = advancedInfo;
    }

    public void setConfidence(int confidence) {
        Confidence = confidence;
    }

    public void setDetectedText(String detectedText) {
        DetectedText = detectedText;
    }

    public void setItemPolygon(ItemPolygonEntity itemPolygon) {
        ItemPolygon = itemPolygon;
    }

    public void setPolygon(List<PolygonEntity> polygon) {
        Polygon = polygon;
    }

    public void setWordCoordPoint(List<?> wordCoordPoint) {
        WordCoordPoint = wordCoordPoint;
    }

    public void setWords(List<?> words) {
        Words = words;
    }

    /**
     * One point with integer X and Y; the Polygon list holds these in the order they were stored.
     */
    public class PolygonEntity {

        public int X;
        public int Y;

        public int getX() {
            return X;
        }

        public int getY() {
            return Y;
        }

        public void setX(int x) {
            X = x;
        }

        public void setY(int y) {
            Y = y;
        }
    }

    /**
     * A box described by X and Y plus Width and Height, all plain ints with no range check.
     */
    public class ItemPolygonEntity {

        public int X;
        public int Y;
        public int Width;
        public int Height;

        public int getHeight() {
            return Height;
        }

        public int getWidth() {
            return Width;
        }

        public int getX() {
            return X;
        }

        public int getY() {
            return Y;
        }

        public void setHeight(int height) {
            Height = height;
        }

        public void setWidth(int width) {
            Width = width;
        }

        public void setX(int x) {
            X = x;
        }

        public void setY(int y) {
            Y = y;
        }
    }
}
