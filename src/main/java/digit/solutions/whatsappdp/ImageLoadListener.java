/*
 * A Picasso Target bound to a statusActivity: once the picture has loaded it is written out
 * through the activity's saveBitmapToFile, and the returned Uri is offered in a share chooser; a
 * failed load shows a short "Try again later." toast instead.
 */
package digit.solutions.whatsappdp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Shares the loaded picture: saves it with saveBitmapToFile and offers it to a share chooser.
 */
class ImageLoadListener implements Target {
    final statusActivity activity;

    ImageLoadListener(statusActivity activity) {
        this.activity = activity;
    }

    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The Uri goes in EXTRA_STREAM; StatusPagerTest expects its path to name a non-empty .png
        // file.
        Uri bmpUri = activity.saveBitmapToFile(bitmap);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    public void onBitmapFailed(Drawable errorDrawable) {
        Toast.makeText(activity.getApplicationContext(), "Try again later.", Toast.LENGTH_SHORT).show();
    }

    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
