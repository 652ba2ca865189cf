/*
 * Draws an animated stroke for a shape layer. One stroke paint is set up from the cap, join and
 * miter limit. Keyframe animations for opacity, width, dash pattern and dash offset, plus optional
 * blur and drop shadow, are registered on the owning layer and report back through onValueChanged,
 * which invalidates the drawable. setContents sorts path contents into groups, each tied to a trim
 * path or none. getBounds and draw combine each group's paths under the given matrix, and draw
 * loads the current animated values into the paint before stroking each group whole or trimmed.
 * addValueCallback lets property keys override single animations; until setContents runs,
 * pathGroups is empty and nothing is drawn.
 */
package content;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.v_2;

import java.util.ArrayList;
import java.util.List;

import callback.ValueCallback;
import keyframe.AnimationListener;
import keyframe.DropShadowAnimation;
import keyframe.FloatKeyframeAnimation;
import keyframe.IntegerKeyframeAnimation;
import keyframe.KeyframeAnimation;
import keyframe.ValueCallbackAnimation;
import keypath.KeyPath;
import layers.Layer;
import paint.LayerPaint;
import util.DrawUtils;
import util.Misc;
import values.FloatValue;
import values.IntegerValue;

public abstract class BaseStrokeContent implements AnimationListener, DrawableContent, KeyPathElement {
    /**
     * Null until a COLOR_FILTER callback is added; draw applies a color filter only when it is
     * set.
     */
    public ValueCallbackAnimation colorFilterAnimation;
    /**
     * Scratch array reused on each draw, with one slot per dash animation so index i matches
     * dashPatternAnimations.get(i).
     */
    public final float[] dashPatternValues;
    public final Layer layer;
    /**
     * A single paint is shared by all groups, and each draw overwrites its alpha, width and
     * effects.
     */
    public final LayerPaint paint = new LayerPaint(1, 0);
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    /**
     * Scratch path that holds one transformed subpath at a time while trimming.
     */
    public final Path trimmedPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * ContentGroup entries built by setContents; draw and getBounds iterate over them.
     */
    public final ArrayList pathGroups = new ArrayList();
    public final IntegerKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation widthAnimation;
    public final FloatKeyframeAnimation dashOffsetAnimation;
    public final ArrayList dashPatternAnimations;
    public final v_2 drawable;
    public KeyframeAnimation blurAnimation;
    /**
     * The blur radius used on the previous draw, compared so the mask filter is changed only when
     * the radius moves.
     */
    public float lastBlurRadius = 0.0f;
    public DropShadowAnimation dropShadowAnimation;

    /**
     * Every animation is both added to the layer, so it advances with the layer's progress, and
     * given this as its listener, so changes trigger onValueChanged. offset may be null for no
     * dash offset, and dashPattern may be empty for a solid stroke.
     */
    public BaseStrokeContent(v_2 drawable, Layer baseLayer, Paint.Cap cap, Paint.Join join, float miterLimit, IntegerValue opacity, FloatValue width, ArrayList dashPattern, FloatValue offset) {
        this.drawable = drawable;
        this.layer = baseLayer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = (IntegerKeyframeAnimation) opacity.createAnimation();
        this.widthAnimation = (FloatKeyframeAnimation) width.createAnimation();
        if (offset == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = (FloatKeyframeAnimation) offset.createAnimation();
        }
        // Both are sized from dashPattern so the animation list and the value array stay
        // index-aligned.
        this.dashPatternAnimations = new ArrayList(dashPattern.size());
        this.dashPatternValues = new float[dashPattern.size()];
        for (int i = 0; i < dashPattern.size(); i++) {
            this.dashPatternAnimations.add(((FloatValue) dashPattern.get(i)).createAnimation());
        }
        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(this.widthAnimation);
        for (int i2 = 0; i2 < this.dashPatternAnimations.size(); i2++) {
            baseLayer.addAnimation((KeyframeAnimation) this.dashPatternAnimations.get(i2));
        }
        FloatKeyframeAnimation offsetAnimation = this.dashOffsetAnimation;
        if (offsetAnimation != null) {
            baseLayer.addAnimation(offsetAnimation);
        }
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < dashPattern.size(); i3++) {
            ((KeyframeAnimation) this.dashPatternAnimations.get(i3)).addUpdateListener(this);
        }
        KeyframeAnimation dashOffset = this.dashOffsetAnimation;
        if (dashOffset != null) {
            dashOffset.addUpdateListener(this);
        }
        // Blur is animated only when the layer has a blur effect; otherwise blurAnimation stays
        // null until a BLUR_RADIUS callback creates one.
        if (baseLayer.getBlurEffect() != null) {
            this.blurAnimation = ((FloatValue) baseLayer.getBlurEffect().amount).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        if (baseLayer.getDropShadowEffect() != null) {
            // Without a drop shadow effect this stays null, and the DROP_SHADOW keys in
            // addValueCallback are then ignored.
            this.dropShadowAnimation = new DropShadowAnimation(this, baseLayer, baseLayer.getDropShadowEffect());
        }
    }

    @Override
    public final void onValueChanged() {
        // Any animated value change asks the drawable to redraw, so the next draw picks up the new
        // value.
        this.drawable.invalidateSelf();
    }

    /**
     * The first loop ends holding the lowest-index type 2 trim path in list, the outer trim. The
     * second loop walks list2 backwards and opens a new group at each type 2 trim path. For list2
     * = [P1, T, P2], P2 lands in a group using the outer trim and P1 in a group owned by T, so
     * paths listed before T are trimmed by T.
     */
    @Override
    public final void setContents(List list, List list2) {
        ContentGroup contentGroup = null;
        TrimPathContent trimPathContent2 = null;
        for (int size = list.size() - 1; size >= 0; size--) {
            Content content = (Content) list.get(size);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == 2) {
                trimPathContent2 = (TrimPathContent) content;
            }
        }
        if (trimPathContent2 != null) {
            trimPathContent2.addListener(this);
        }
        for (int size2 = list2.size() - 1; size2 >= 0; size2--) {
            Content content2 = (Content) list2.get(size2);
            if ((content2 instanceof TrimPathContent) && ((TrimPathContent) content2).type == 2) {
                // The group built so far is complete once a new trim path starts, so it is stored
                // before being replaced.
                if (contentGroup != null) {
                    this.pathGroups.add(contentGroup);
                }
                TrimPathContent trimPathContent = (TrimPathContent) content2;
                contentGroup = new ContentGroup(trimPathContent);
                trimPathContent.addListener(this);
            } else if (content2 instanceof PathContent) {
                if (contentGroup == null) {
                    contentGroup = new ContentGroup(trimPathContent2);
                }
                contentGroup.paths.add((PathContent) content2);
            }
        }
        // The last open group is not stored inside the loop, so it is added here.
        if (contentGroup != null) {
            this.pathGroups.add(contentGroup);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Key path matching is delegated to Misc.resolveKeyPath, which receives this content as
        // the element.
        Misc.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(Object obj, ValueCallback callback) {
        // Keys are compared by identity, so they must be the LottieProperty objects themselves
        if (obj == LottieProperty.OPACITY) {
            this.opacityAnimation.setValueCallback(callback);
        } else if (obj == LottieProperty.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(callback);
        } else if (obj == LottieProperty.COLOR_FILTER) {
            // Any earlier color filter animation is removed from the layer first, so only one
            // stays registered and updating.
            ValueCallbackAnimation previous = this.colorFilterAnimation;
            Layer layer = this.layer;
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            this.colorFilterAnimation = new ValueCallbackAnimation(callback, null);
            this.colorFilterAnimation.addUpdateListener(this);
            layer.addAnimation(this.colorFilterAnimation);
        } else if (obj == LottieProperty.BLUR_RADIUS) {
            // An existing blur animation is reused by attaching the callback to it; a new one is
            // created only when the layer had no blur effect.
            KeyframeAnimation blur = this.blurAnimation;
            if (blur != null) {
                blur.setValueCallback(callback);
                return;
            }
            this.blurAnimation = new ValueCallbackAnimation(callback, null);
            this.blurAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.blurAnimation);
        } else if (obj == LottieProperty.DROP_SHADOW_COLOR && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.colorAnimation.setValueCallback(callback);
        } else if (obj == LottieProperty.DROP_SHADOW_OPACITY && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.setOpacityCallback(callback);
        } else if (obj == LottieProperty.DROP_SHADOW_DIRECTION && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.directionAnimation.setValueCallback(callback);
        } else if (obj == LottieProperty.DROP_SHADOW_DISTANCE && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.distanceAnimation.setValueCallback(callback);
        } else if (obj == LottieProperty.DROP_SHADOW_RADIUS && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        // Reuses this.path as scratch to merge every group's paths under the matrix before
        // measuring them.
        this.path.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            ContentGroup stroke = (ContentGroup) this.pathGroups.get(i);
            for (int i2 = 0; i2 < stroke.paths.size(); i2++) {
                this.path.addPath(((PathContent) stroke.paths.get(i2)).getPath(), matrix);
            }
        }
        this.path.computeBounds(this.bounds, false);
        float width = this.widthAnimation.getFloatValue();
        RectF rectF2 = this.bounds;
        // The stroke is centred on the path, so each side grows by half the width. Bounds from 10
        // to 20 with width 4 become 8 to 22, and the output then adds one more unit on each side,
        // giving 7 to 23.
        rectF2.set(rectF2.left - (width / 2.0f), rectF2.top - (width / 2.0f), rectF2.right + (width / 2.0f), this.bounds.bottom + (width / 2.0f));
        rectF.set(this.bounds);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        // The shared points buffer receives two test points that the matrix maps.
        float[] points = (float[]) DrawUtils.pointsBuffer.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        matrix.mapPoints(points);
        // Nothing is drawn when the matrix collapses the test points
        if (points[0] == points[2] || points[1] == points[3]) {
            return;
        }
        IntegerKeyframeAnimation opacity = this.opacityAnimation;
        // Opacity is a 0 to 100 percentage scaled by the parent alpha. For example, parentAlpha
        // 128 with opacity 50 gives 128/255 × 0.5 × 255 = 64, which is then clamped to 0..255.
        int alpha = (int) (parentAlpha / 255.0f * opacity.getIntValue(opacity.keyframes.currentKeyframe(), opacity.interpolatedProgress()) / 100.0f * 255.0f);
        this.paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        float strokeWidth = this.widthAnimation.getFloatValue();
        // The width is multiplied by the matrix scale so the stroke grows with zoom, and a
        // non-positive result skips drawing entirely.
        this.paint.setStrokeWidth(DrawUtils.getScale(matrix) * strokeWidth);
        if (this.paint.getStrokeWidth() <= 0.0f) {
            return;
        }
        if (!this.dashPatternAnimations.isEmpty()) {
            float scale = DrawUtils.getScale(matrix);
            for (int i = 0; i < this.dashPatternAnimations.size(); i++) {
                float value = (Float) ((KeyframeAnimation) this.dashPatternAnimations.get(i)).getValue();
                this.dashPatternValues[i] = value;
                // Dashes are at least 1, gaps at least 0.1
                if (i % 2 == 0) {
                    if (value < 1.0f) {
                        this.dashPatternValues[i] = 1.0f;
                    }
                } else if (value < 0.1f) {
                    this.dashPatternValues[i] = 0.1f;
                }
                // Dash lengths scale with the matrix. At scale 2, a dash of 0.5 is raised to 1 and
                // becomes 2, and a gap of 0.05 is raised to 0.1 and becomes 0.2.
                this.dashPatternValues[i] *= scale;
            }
            KeyframeAnimation dashOffset = this.dashOffsetAnimation;
            // The dash offset uses the same scale as the pattern so dashes do not slide when
            // zooming.
            float offset = dashOffset == null ? 0.0f : ((Float) dashOffset.getValue()).floatValue() * scale;
            this.paint.setPathEffect(new DashPathEffect(this.dashPatternValues, offset));
        }
        ValueCallbackAnimation colorFilter = this.colorFilterAnimation;
        if (colorFilter != null) {
            this.paint.setColorFilter((ColorFilter) colorFilter.getValue());
        }
        KeyframeAnimation blur = this.blurAnimation;
        if (blur != null) {
            float blurRadius = (Float) blur.getValue();
            // A radius of 0 removes any mask filter.
            if (blurRadius == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
                Layer layer = this.layer;
                BlurMaskFilter filter;
                // The layer caches one filter for its last radius, so contents sharing a radius
                // share the filter. The filter gets half the animated value, so 10 yields a radius
                // of 5.
                if (layer.blurRadius == blurRadius) {
                    filter = layer.blurFilter;
                } else {
                    filter = layer.blurFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.blurRadius = blurRadius;
                }
                this.paint.setMaskFilter(filter);
            }
            this.lastBlurRadius = blurRadius;
        }
        DropShadowAnimation shadow = this.dropShadowAnimation;
        if (shadow != null) {
            // The shadow settings go onto the same paint, so they apply to every group drawn
            // below.
            shadow.applyTo(this.paint);
        }
        for (int i = 0; i < this.pathGroups.size(); i++) {
            ContentGroup group = (ContentGroup) this.pathGroups.get(i);
            TrimPathContent trimPath = group.trimPath;
            ArrayList paths = group.paths;
            this.path.reset();
            // Paths are combined in reverse list order, the same order the trim loop walks them.
            for (int j = paths.size() - 1; j >= 0; j--) {
                this.path.addPath(((PathContent) paths.get(j)).getPath(), matrix);
            }
            // Groups without a trim path are stroked whole.
            if (trimPath == null) {
                canvas.drawPath(this.path, this.paint);
                continue;
            }
            // Start and end are percentages and the offset is in degrees, so 25, 75 and 90 become
            // 0.25, 0.75 and 0.25.
            float start = (Float) trimPath.start.getValue() / 100.0f;
            float end = (Float) trimPath.end.getValue() / 100.0f;
            float trimOffset = (Float) trimPath.offset.getValue() / 360.0f;
            // A range from under 1% to over 99% counts as untrimmed and skips all length
            // measuring.
            if (start < 0.01f && end > 0.99f) {
                canvas.drawPath(this.path, this.paint);
                continue;
            }
            this.pathMeasure.setPath(this.path, false);
            // getLength covers only the first contour, so nextContour is used to add every later
            // contour to the total.
            float totalLength = this.pathMeasure.getLength();
            while (this.pathMeasure.nextContour()) {
                totalLength = this.pathMeasure.getLength() + totalLength;
            }
            float offsetLength = trimOffset * totalLength;
            float startLength = start * totalLength + offsetLength;
            // The end is capped at start + total − 1, so the range never spans a full loop. With
            // total 100, start 0.2, end 0.9 and offset 0.25, startLength is 45 and endLength 115,
            // which wraps 15 units past the end.
            float endLength = Math.min(end * totalLength + offsetLength, startLength + totalLength - 1.0f);
            float currentLength = 0.0f;
            for (int j = paths.size() - 1; j >= 0; j--) {
                this.trimmedPath.set(((PathContent) paths.get(j)).getPath());
                this.trimmedPath.transform(matrix);
                this.pathMeasure.setPath(this.trimmedPath, false);
                float length = this.pathMeasure.getLength();
                float wrappedEnd;
                // The trimmed range may wrap past the end of the total length
                if (endLength > totalLength && (wrappedEnd = endLength - totalLength) < currentLength + length && currentLength < wrappedEnd) {
                    // The wrapped part lies between 0 and wrappedEnd on the running length; the
                    // local start is non-zero only when startLength itself has also wrapped past
                    // the total.
                    DrawUtils.applyTrimPath(this.trimmedPath, startLength > totalLength ? (startLength - totalLength) / length : 0.0f,
                            Math.min(wrappedEnd / length, 1.0f), 0.0f);
                    canvas.drawPath(this.trimmedPath, this.paint);
                } else {
                    float segmentEnd = currentLength + length;
                    // Subpaths lying entirely before startLength or after endLength are skipped.
                    if (!(segmentEnd < startLength) && !(currentLength > endLength)) {
                        if (segmentEnd <= endLength && startLength < currentLength) {
                            canvas.drawPath(this.trimmedPath, this.paint);
                        } else {
                            // A subpath covering 100 to 200 of the running length, with
                            // startLength 150 and endLength 300, is trimmed locally to fractions
                            // 0.5 to 1.0.
                            DrawUtils.applyTrimPath(this.trimmedPath, startLength < currentLength ? 0.0f : (startLength - currentLength) / length,
                                    endLength > segmentEnd ? 1.0f : (endLength - currentLength) / length, 0.0f);
                            canvas.drawPath(this.trimmedPath, this.paint);
                        }
                    }
                }
                // The running length moves past this subpath so the next one is placed after it in
                // the combined length.
                currentLength += length;
            }
        }
    }
}
