/*
 * Turns an installed package's icon Drawable into an ARGB_8888 Bitmap. It consults and fills the
 * shared LauncherAppResolver.CACHE, so a package is drawn only when it is not already cached.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Loads an app's launcher icon as a bitmap, kept in LauncherAppResolver.CACHE by package name. */
public final class AppIconLoader {
    private static final int FALLBACK_SIZE = 96;

    public final PackageManager packageManager;

    public AppIconLoader(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /** The icon, or null when the package is gone. Call it off the main thread. */
    @SuppressWarnings("unchecked")
    public Bitmap load(String packageName) {
        // On a cache hit the stored bitmap is returned without asking the PackageManager.
        Bitmap cached = LauncherAppResolver.CACHE.get(packageName);
        if (cached != null) {
            return cached;
        }
        Drawable icon;
        try {
            icon = packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (icon == null) {
            return null;
        }
        // Drawables without an intrinsic size report -1, and those sides get 96 px. For example, a
        // colour drawable becomes a 96×96 bitmap.
        int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : FALLBACK_SIZE;
        int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : FALLBACK_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // setBounds must come before draw so that the drawable fills the whole bitmap instead of
        // drawing into its previous bounds.
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        LauncherAppResolver.CACHE.put(packageName, bitmap);
        return bitmap;
    }
}
