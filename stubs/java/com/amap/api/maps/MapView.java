// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// a plain FrameLayout that draws its AMap's lines, markers and device position in Web-Mercator
// projection on a blank background (no tiles), and keeps the camera across saved state.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;

import java.util.List;

/**
 * Unlike the SDK's view, it handles no touch input, so the map cannot be panned, zoomed or tapped
 * by hand.
 */
public class MapView extends FrameLayout {
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.zoom")) {
            LatLng target = new LatLng(savedInstanceState.getDouble("amap.lat"), savedInstanceState.getDouble("amap.lng"));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, savedInstanceState.getFloat("amap.zoom")));
        }
    }

    /** Nothing to resume: the map is drawn in onDraw. */
    public void onResume() {
    }

    /**
     * Empty as well, where the SDK's view pauses its rendering here.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble("amap.lat", camera.target.latitude);
        outState.putDouble("amap.lng", camera.target.longitude);
        outState.putFloat("amap.zoom", camera.zoom);
    }

    public AMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFF3F1EC);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline line : map.getPolylines()) {
            List<LatLng> points = line.getPoints();
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                float[] p = toScreen(points.get(i));
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.getWidth());
            paint.setColor(line.getColor());
            canvas.drawPath(path, paint);
        }
        Location me = map.getMyLocation();
        if (me != null) {
            MyLocationStyle style = map.getMyLocationStyle();
            float[] p = toScreen(new LatLng(me.getLatitude(), me.getLongitude()));
            CameraPosition camera = map.getCameraPosition();
            double metresPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(me.getLatitude())) / (256 * Math.pow(2, camera.zoom));
            float radius = (float) (me.getAccuracy() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style.getRadiusFillColor());
            canvas.drawCircle(p[0], p[1], radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(style.getStrokeColor());
            canvas.drawCircle(p[0], p[1], radius, paint);
            drawIcon(canvas, style.getMyLocationIcon(), p, false);
        }
        for (Marker marker : map.getMapScreenMarkers()) {
            drawIcon(canvas, marker.getOptions().getIcon(), toScreen(marker.getPosition()), true);
        }
    }

    private float[] toScreen(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * Math.pow(2, camera.zoom);
        double x = (AMap.worldX(point.longitude) - AMap.worldX(camera.target.longitude)) * scale;
        double y = (AMap.worldY(point.latitude) - AMap.worldY(camera.target.latitude)) * scale;
        return new float[]{(float) (getWidth() / 2.0 + x), (float) (getHeight() / 2.0 + y)};
    }

    /** Draws an icon centred on the point, or standing on it (markers); a dot without an icon. */
    private void drawIcon(Canvas canvas, BitmapDescriptor icon, float[] p, boolean standing) {
        Bitmap bitmap = icon != null ? icon.getBitmap() : null;
        Drawable drawable = icon != null && bitmap == null && icon.getResId() != 0 ? getContext().getDrawable(icon.getResId()) : null;
        // Without a usable icon, a plain red dot stands in for the SDK's default marker and
        // position icons.
        if (bitmap == null && drawable == null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE54D42);
            canvas.drawCircle(p[0], p[1], 12, paint);
            return;
        }
        int w = bitmap != null ? bitmap.getWidth() : Math.max(drawable.getIntrinsicWidth(), 48);
        int h = bitmap != null ? bitmap.getHeight() : Math.max(drawable.getIntrinsicHeight(), 48);
        int left = Math.round(p[0] - w / 2f);
        int top = Math.round(standing ? p[1] - h : p[1] - h / 2f);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, left, top, null);
        } else {
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
        }
    }
}
