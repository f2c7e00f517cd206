package com.google.firebase.ml.vision.common;

/**
 * Stand-in for Firebase ML Vision's image metadata (see FirebaseVision): the size of a raw frame.
 */
public class FirebaseVisionImageMetadata {
    private final int width;
    private final int height;

    private FirebaseVisionImageMetadata(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private int width;
        private int height;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * The detector reads only the luminance plane, which comes first in every format the app
         * uses, so the format is not kept.
         */
        public Builder setFormat(int format) {
            return this;
        }

        public FirebaseVisionImageMetadata build() {
            return new FirebaseVisionImageMetadata(width, height);
        }
    }
}
