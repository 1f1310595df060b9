package digit.solutions.whatsappdp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.a.b.bf;

/**
 * Shares the loaded picture: saves it with saveBitmapToFile and offers it to a share chooser.
 */
class ImageLoadListener implements bf {
    final statusActivity activity;

    ImageLoadListener(statusActivity activity) {
        this.activity = activity;
    }

    public void a(Bitmap bitmap) {
        Uri bmpUri = activity.saveBitmapToFile(bitmap);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    public void a() {
        Toast.makeText(activity.getApplicationContext(), "Try again later.", Toast.LENGTH_SHORT).show();
    }
}
