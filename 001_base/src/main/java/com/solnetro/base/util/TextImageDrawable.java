/*
 * Draws a text avatar: a rectangle, oval or rounded rectangle filled with a linear gradient, an
 * optional border in a darker shade of the start color, and up to two initials centred on top.
 * Instances come only from the staged Builder. Its interfaces move a caller from choosing a shape,
 * into configuration and back, and then to a final build call. The constructor copies the builder
 * values into final fields. Each draw rebuilds the gradient and the text size from the current
 * bounds.
 */
package com.solnetro.base.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

import com.solnetro.base.apputil.Util;

public class TextImageDrawable extends ShapeDrawable {
    private final int borderThickness;
    private final Paint borderPaint;
    /**
     * The shape is kept alongside the superclass's copy so that draw and drawBorder can choose the
     * matching canvas call by its runtime type.
     */
    private final RectShape shape;
    private final Paint textPaint;
    private final Paint backgroundPaint;
    /**
     * Width and height stay -1 unless set in the builder. In that case draw falls back to the
     * bounds, and the intrinsic size getters return -1, which Drawable treats as having no
     * intrinsic size.
     */
    private final int height;
    private final int width;
    private final String text;
    private final int textColor;
    private final int startColor;
    private final int endColor;
    private final float gradientAngle;
    private final int fontSize;
    private final float radius;

    private static final float SHADE_FACTOR = 0.9f;

    private TextImageDrawable(Builder builder) {
        super(builder.shape);

        // shape properties
        shape = builder.shape;
        height = builder.height;
        width = builder.width;
        radius = builder.radius;
        gradientAngle = builder.gradientAngle;

        // text and color
        text = getInitials(builder.text);
        textColor = builder.textColor;
        fontSize = builder.fontSize;

        // border paint settings
        borderThickness = builder.borderThickness;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(getDarkerShade(builder.startColor));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);

        // text paint settings
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(builder.isBold);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(borderThickness);

        // gradient colors
        startColor = builder.startColor;
        endColor = builder.endColor;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Takes the first character of the first two whitespace-separated words, or of a single word,
     * and uppercases the result. For example, "john smith lee" gives "JS" and " alice " gives "A".
     */
    private String getInitials(String text) {

        if(Util.isEmptyString(text)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // Trimming first stops split from producing a leading empty element. For whitespace-only
        // text, the single empty element is handled by the isEmpty check below.
        String[] arr = text.trim().split("\\s+");

        if (arr.length > 1)
            sb.append(arr[0].charAt(0)).append("").append(arr[1].charAt(0));
        else
            sb.append(arr[0].isEmpty()? "" : String.valueOf(arr[0].charAt(0)));

        return sb.toString().toUpperCase();
    }

    private int getDarkerShade(int color) {
        // The cast truncates, so a channel of 200 gives 180 and 255 gives 229. Color.rgb drops the
        // input alpha, so the border is always opaque.
        return Color.rgb((int) (SHADE_FACTOR * Color.red(color)),
                (int) (SHADE_FACTOR * Color.green(color)),
                (int) (SHADE_FACTOR * Color.blue(color)));
    }

    /**
     * Runs the gradient line through the centre at the given angle, out to half the width and half
     * the height. For bounds 0,0,100,100, an angle of 0 runs from (0,50) to (100,50), and 90 runs
     * from (50,0) to (50,100), top to bottom, because canvas y grows downward.
     */
    private void setupGradient(Rect bounds, float angle) {
        final double radians = Math.toRadians(angle);
        final float x0 = (float) (bounds.centerX() - Math.cos(radians) * bounds.width() / 2.0);
        final float y0 = (float) (bounds.centerY() - Math.sin(radians) * bounds.height() / 2.0);
        final float x1 = (float) (bounds.centerX() + Math.cos(radians) * bounds.width() / 2.0);
        final float y1 = (float) (bounds.centerY() + Math.sin(radians) * bounds.height() / 2.0);

        final LinearGradient gradient = new LinearGradient(
                x0, y0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP);
        backgroundPaint.setShader(gradient);
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect r = getBounds();

        // draw shape on background paint
        setupGradient(r, gradientAngle);
        if (shape instanceof OvalShape) {
            canvas.drawOval(new RectF(r), backgroundPaint);
        } else if (shape instanceof RoundRectShape) {
            canvas.drawRoundRect(new RectF(r), radius, radius, backgroundPaint);
        } else {
            canvas.drawRect(r, backgroundPaint);
        }

        // draw border
        if (borderThickness > 0) {
            drawBorder(canvas);
        }

        // Text is placed relative to the top-left corner of the bounds. The saved count undoes the
        // translation afterwards, so later drawing on the same canvas is not shifted.
        int count = canvas.save();
        canvas.translate(r.left, r.top);

        // draw text
        int width = this.width < 0 ? r.width() : this.width;
        int height = this.height < 0 ? r.height() : this.height;
        int fontSize = this.fontSize < 0 ? (Math.min(width, height) / 2) : this.fontSize;
        textPaint.setTextSize(fontSize);

        // Ascent is negative and descent is positive, so subtracting their average moves the
        // baseline down until the glyphs are centred vertically on height/2.
        canvas.drawText(text, width / 2f, height / 2f - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);
    }

    /**
     * A stroke is centred on its path, so insetting by half the thickness keeps the whole border
     * inside the bounds. A thickness of 4 insets by 2 on each side.
     */
    private void drawBorder(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        rect.inset(borderThickness / 2f, borderThickness / 2f);

        if (shape instanceof OvalShape) {
            canvas.drawOval(rect, borderPaint);
        } else if (shape instanceof RoundRectShape) {
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
    }

    /**
     * Alpha and the color filter apply only to the text paint; the background and border paints
     * are left unchanged.
     */
    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    /**
     * Builder class to create an instance of {@link TextImageDrawable}
     * like this:
     * <code>
     * TextImageDrawable.builder()
     * .beginConfig()
     * .width(100)  // width in px
     * .height(100) // height in px
     * .endConfig()
     * .buildRect("A", Color.RED);
     * </code>
     */
    public static class Builder implements IConfigBuilder,
            IShapeBuilder, IBuilder {

        /**
         * The drawable's constructor reads these fields directly. The builder stays mutable, so
         * building twice from one instance reuses the earlier settings.
         */
        private int width;
        private int height;
        private int textColor;
        private int borderThickness;
        private Typeface font;
        private int fontSize;
        private boolean isBold;
        private boolean toUpperCase;
        private RectShape shape;
        private String text;
        private int startColor;
        private int endColor;
        private float radius;
        private float gradientAngle = 0f;

        /**
         * The defaults are white text on a gray-to-dark-gray gradient, no border, a rectangle, and
         * a light sans-serif font. The -1 sizes mean width, height and font size are worked out
         * from the bounds at draw time.
         */
        private Builder() {
            text = "";
            textColor = Color.WHITE;
            startColor = Color.GRAY;
            endColor = Color.DKGRAY;
            borderThickness = 0;
            width = -1;
            height = -1;
            shape = new RectShape();
            font = Typeface.create("sans-serif-light", Typeface.NORMAL);
            fontSize = -1;
            isBold = false;
            toUpperCase = false;
        }

        @Override
        public IConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

        @Override
        public IConfigBuilder height(int height) {
            this.height = height;
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color) {
            this.textColor = color;
            return this;
        }

        @Override
        public IConfigBuilder withBorder(int thickness) {
            this.borderThickness = thickness;
            return this;
        }

        @Override
        public IConfigBuilder useFont(Typeface font) {
            this.font = font;
            return this;
        }


        @Override
        public IConfigBuilder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        @Override
        public IConfigBuilder bold() {
            this.isBold = true;
            return this;
        }

        @Override
        public IConfigBuilder toUpperCase() {
            this.toUpperCase = true;
            return this;
        }

        @Override
        public IConfigBuilder gradient(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
            return this;
        }

        @Override
        public IConfigBuilder gradient(int startColor, int endColor, float angle) {
            this.startColor = startColor;
            this.endColor = endColor;
            // The remainder keeps the angle within one turn but keeps its sign: 450 becomes 90,
            // and -90 stays -90.
            this.gradientAngle = angle % 360f;
            return this;
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public IBuilder rect() {
            shape = new RectShape();
            return this;
        }

        @Override
        public IBuilder round() {
            shape = new OvalShape();
            return this;
        }

        /**
         * Stores the radius for draw and gives the shape equal x and y radii for all four corners,
         * which makes the eight values RoundRectShape expects.
         */
        @Override
        public IBuilder roundRect(int radius) {
            this.radius = radius;
            float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
            shape = new RoundRectShape(radii, null, null);
            return this;
        }

        @Override
        public TextImageDrawable buildRect(String text, int color) {
            rect();
            return build(text, color);
        }

        @Override
        public TextImageDrawable buildRoundRect(String text, int color, int radius) {
            roundRect(radius);
            return build(text, color);
        }

        @Override
        public TextImageDrawable buildRound(String text, int color) {
            round();
            return build(text, color);
        }

        /**
         * Sets both gradient colors to one color, so the fill is solid and any earlier gradient()
         * colors are overwritten. The shape and angle chosen earlier stay in effect.
         */
        @Override
        public TextImageDrawable build(String text, int color) {
            this.text = text;
            this.startColor = color;
            this.endColor = color;
            return new TextImageDrawable(this);
        }

        /**
         * Always forces a rectangle with a transparent fill, so only the border and the text are
         * visible.
         */
        @Override
        public TextImageDrawable build(String text) {
            rect();
            return build(text, Color.TRANSPARENT);
        }

        /**
         * Unlike build, this keeps two distinct colors, along with the shape and angle already
         * chosen.
         */
        @Override
        public TextImageDrawable buildGradient(String text, int startColor, int endColor) {
            gradient(startColor, endColor);
            this.text = text;
            return new TextImageDrawable(this);
        }

    }

    /**
     * This is the stage returned by beginConfig. Each setter returns the same stage so calls can
     * be chained, and endConfig goes back to choosing a shape.
     */
    public interface IConfigBuilder {
        IConfigBuilder width(int width);

        IConfigBuilder height(int height);

        IConfigBuilder textColor(int color);

        IConfigBuilder withBorder(int thickness);

        IConfigBuilder useFont(Typeface font);

        IConfigBuilder fontSize(int size);

        IConfigBuilder bold();

        IConfigBuilder toUpperCase();

        IShapeBuilder endConfig();

        IConfigBuilder gradient(int startColor, int endColor);

        IConfigBuilder gradient(int startColor, int endColor, float angle);
    }

    public interface IBuilder {
        TextImageDrawable build(String text, int color);
    }

    /**
     * This is the entry stage returned by builder(). From here a caller picks a shape, opens
     * configuration, or uses a shortcut that sets the shape and builds in one call.
     */
    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        IBuilder rect();

        IBuilder round();

        IBuilder roundRect(int radius);

        TextImageDrawable buildRect(String text, int color);

        TextImageDrawable buildRoundRect(String text, int color, int radius);

        TextImageDrawable buildRound(String text, int color);

        TextImageDrawable build(String text);

        TextImageDrawable buildGradient(String text, int startColor, int endColor);
    }

    /**
     * Each call creates a new Builder, so settings from one chain do not carry over to the next.
     */
    public static IShapeBuilder builder() {
        return new Builder();
    }

}
