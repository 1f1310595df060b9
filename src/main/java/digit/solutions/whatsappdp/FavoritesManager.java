/*
 * Stores favourite image URLs as one JSON string array under a single key in the private
 * "Profile_pic" preferences. Every add or remove reads the whole list, changes it in memory and
 * writes it all back through saveFavorites.
 */
package digit.solutions.whatsappdp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoritesManager {

	/**
	 * Returns null, not an empty list, when nothing has ever been saved, so callers must check;
	 * once every entry is removed, an empty list is returned instead.
	 */
	public ArrayList getFavorites(Context context) {
		ArrayList ret_val = null;
		SharedPreferences sharedPrefPic = context.getSharedPreferences("Profile_pic", Context.MODE_PRIVATE);
		if (sharedPrefPic.contains("ProfilePic_Favorite")) {
			String arr = sharedPrefPic.getString("ProfilePic_Favorite", null);
			List items = Arrays.asList(new Gson().fromJson(arr, String[].class));
			ret_val = new ArrayList(items);
		}
		return ret_val;
	}

	public void addFavorite(Context context, String imageUrl) {
		List favorites = getFavorites(context);
		if (favorites == null) {
			favorites = new ArrayList();
		}
		// There is no duplicate check: adding a URL twice stores it twice, and removeFavorite then
		// drops only the first copy.
		favorites.add(imageUrl);
		saveFavorites(context, favorites);
	}


	public void saveFavorites(Context context, List favorites) {
		SharedPreferences sharedPrefPic = context.getSharedPreferences("Profile_pic", Context.MODE_PRIVATE);
		SharedPreferences.Editor editorProfilePic = sharedPrefPic.edit();
		editorProfilePic.putString("ProfilePic_Favorite", new Gson().toJson(favorites));
		editorProfilePic.commit();
	}


	public void removeFavorite(Context context, String imageUrl) {
		ArrayList favorites = getFavorites(context);
		if (favorites != null) {
			favorites.remove(imageUrl);
			saveFavorites(context, favorites);
		}
	}
}
