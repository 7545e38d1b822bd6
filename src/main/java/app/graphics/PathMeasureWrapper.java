/*
 * Adapts Android's PathMeasure to the PathMeasurer interface used with GraphicsPath. setPath
 * attaches a path first, and the length, position, tangent and segment queries then read the
 * current contour of that path. The position and tangent arrays are scratch space that every
 * getPosTan call overwrites, so each getter packs its pair into a long before returning.
 */
package app.graphics;

import geometry.ValueOps;

import vector.GraphicsPath;

import vector.PathMeasurer;

import vector.AndroidGraphicsPath;

import android.graphics.Path;

import android.graphics.PathMeasure;

import io.ktor.utils.io.w_2;

public final class PathMeasureWrapper implements PathMeasurer {
    public final PathMeasure measure;
    public final float[] position = new float[2];
    public final float[] tangent = new float[2];

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    // Both getters return two packed NaN floats when the distance cannot be measured.
    @Override // vector.PathMeasurer
    public final long getTangent(float distance) {
        float[] pos = this.position;
        float[] tan = this.tangent;
        // getPosTan fills both arrays; only the tangent pair is packed here.
        return this.measure.getPosTan(distance, pos, tan) ? ValueOps.pack(tan[0], tan[1]) : 9205357640488583168L;
    }

    @Override // vector.PathMeasurer
    public final long getPosition(float distance) {
        float[] pos = this.position;
        float[] tan = this.tangent;
        return this.measure.getPosTan(distance, pos, tan) ? ValueOps.pack(pos[0], pos[1]) : 9205357640488583168L;
    }

    @Override // vector.PathMeasurer
    public final boolean getSegment(float startDistance, float stopDistance, GraphicsPath destination) {
        w_2.u(destination, "destination");
        if (!(destination instanceof AndroidGraphicsPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // Passing true starts the extracted segment with a moveTo, so it is appended to
        // destination as a separate contour.
        return this.measure.getSegment(startDistance, stopDistance, ((AndroidGraphicsPath) destination).internalPath, true);
    }

    @Override // vector.PathMeasurer
    public final void setPath(GraphicsPath graphicsPath) {
        Path path;
        if (graphicsPath != null) {
            if (!(graphicsPath instanceof AndroidGraphicsPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            path = ((AndroidGraphicsPath) graphicsPath).internalPath;
        } else {
            path = null;
        }
        // A null GraphicsPath detaches the measure; forceClosed is false, so open contours are
        // measured as drawn, without a closing segment.
        this.measure.setPath(path, false);
    }

    @Override // vector.PathMeasurer
    public final float getLength() {
        return this.measure.getLength();
    }
}
