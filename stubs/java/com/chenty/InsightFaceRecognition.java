/*
 * Stand-in for InsightFaceRecognition (local native module, not on Maven). No face model is here:
 * detectface finds no face (null feature); compareface gives the cosine similarity of two features.
 */
package com.chenty;

public class InsightFaceRecognition {
    /** Feature of the face in a YUV (NV21) image, or null when none is found. */
    public float[] detectface(byte[] yuv, int width, int height) {
        return null;
    }

    /** Similarity in [-1, 1] of two feature vectors (0 when they cannot be compared). */
    public float compareface(float[] feature1, float[] feature2) {
        if (feature1 == null || feature2 == null || feature1.length != feature2.length || feature1.length == 0) {
            return 0f;
        }
        double dot = 0;
        double n1 = 0;
        double n2 = 0;
        for (int i = 0; i < feature1.length; i++) {
            dot += feature1[i] * feature2[i];
            n1 += feature1[i] * feature1[i];
            n2 += feature2[i] * feature2[i];
        }
        if (n1 == 0 || n2 == 0) return 0f;
        return (float) (dot / Math.sqrt(n1 * n2));
    }
}
