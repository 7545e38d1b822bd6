/*
 * Builds Android gradient shaders from expression-driven points and colours, reusing them through
 * a ShaderCache. createGradientShader evaluates the start and end points and the colour list
 * against an ExpressionState. It then derives an integer key and asks the cache for a shader,
 * handing it a linear or radial supplier that runs only when the key is missing. shaderCacheLazy
 * holds a lazily built value.
 */
package app.graphics;

import evaluation.ExpressionState;

import expressions.PointExpression;

import expressions.ColorListExpression;

import android.graphics.Shader;

import androidx.datastore.preferences.protobuf.Q_2;

import app.player.ui.PackedColor;

import geometry.ValueOps;

import gradients.GradientColors;

import gradients.GradientData;

import gradients.GradientType;

import hashing.HashUtils;

import io.ktor.utils.io.w_2;

import java.util.ArrayList;

import java.util.Arrays;

import base.LazyValue;

import providers.SharedProvider;

public abstract class GradientShaders {
    public static final LazyValue shaderCacheLazy = new LazyValue(new SharedProvider(21));

    public static final Shader createGradientShader(byte gradientType, PointExpression startPoint, PointExpression endPoint, GradientColors colors, ExpressionState expressionState, float[] matrix, ShaderCache cache) {
        Shader shader;
        w_2.u(startPoint, "startPoint");
        w_2.u(endPoint, "endPoint");
        w_2.u(colors, "colors");
        w_2.u(matrix, "matrix");
        w_2.u(cache, "cache");
        long startPacked = ((PackedColor) startPoint.evaluate(expressionState)).packed;
        long endPacked = ((PackedColor) endPoint.evaluate(expressionState)).packed;
        ColorListExpression colorExpression = colors.expression;
        // The index is copied onto the shared expression right before it is evaluated, so this
        // call's index is the one in place during evaluation.
        colorExpression.index = colors.index;
        GradientData gradientData = (GradientData) colorExpression.evaluate(expressionState);
        GradientType.Companion.getClass();
        // The cache key combines the geometry, the colours and the matrix.
        if (gradientType == 1) {
            long start = ValueOps.pack(PackedColor.unpackX(startPacked), PackedColor.unpackY(startPacked));
            long end = ValueOps.pack(PackedColor.unpackX(endPacked), PackedColor.unpackY(endPacked));
            ArrayList gradientColors = gradientData.colors;
            ArrayList colorStops = gradientData.colorStops;
            int pointsHash = Q_2.c(end, Long.hashCode(start) * 31, 31);
            int keyHash = HashUtils.combineInt(0, (gradientColors.hashCode() + pointsHash) * 31, 31);
            // Passing true picks the linear cache, so a linear key and a radial key with the same
            // number never share an entry.
            shader = cache.getOrCreate(Arrays.hashCode(matrix) + keyHash, new LinearGradientShaderSupplier(start, end, gradientColors, colorStops, 0, matrix), true);
        } else {
            // The radius is the distance between the two points, and the gradient is centred on
            // the start: start (10, 10) and end (13, 14) give radius 5 around (10, 10).
            float radius = (float) Math.hypot(PackedColor.unpackX(endPacked) - PackedColor.unpackX(startPacked), PackedColor.unpackY(endPacked) - PackedColor.unpackY(startPacked));
            long center = ValueOps.pack(PackedColor.unpackX(startPacked), PackedColor.unpackY(startPacked));
            ArrayList gradientColors = gradientData.colors;
            ArrayList colorStops = gradientData.colorStops;
            int geometryHash = HashUtils.combineFloat(radius, Long.hashCode(center) * 31, 31);
            int keyHash = HashUtils.combineInt(0, (gradientColors.hashCode() + geometryHash) * 31, 31);
            shader = cache.getOrCreate(Arrays.hashCode(matrix) + keyHash, new RadialGradientShaderSupplier(center, radius, gradientColors, colorStops, 0, matrix), false);
        }
        return shader;
    }
}
