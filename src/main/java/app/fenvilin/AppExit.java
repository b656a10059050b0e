/*
 * Shows an exit screen with two image buttons and, when the network is available, a web ad page
 * whose base address is decrypted at runtime. decrypt rebuilds a DES key from
 * Select_Scanner.decryptKey, Base64-decodes its input and returns the decrypted text, falling back
 * to the input itself when one of the listed crypto errors occurs. onCreate wires one image to
 * AppExitCloseListener, which finishes this screen, and the other to AppExitHomeListener, which
 * returns to Select_Home. It then configures the WebView inside a broad catch, so an ad failure
 * never stops the screen from opening.
 */
package app.fenvilin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class AppExit extends Activity {
	private WebView webAds;
	ImageView editAds2, editAds3;
	private int screenWidth;
	public static String defaultName = "yogi";

	/**
	 * Static so Select_Home can reuse it for its own web ad; reading Select_Scanner.decryptKey on
	 * the first call also runs that class's static initialisation, which builds the key from
	 * Select_Age and Select_Result.
	 */
	public static String decrypt(String encryptedString) {
		String decryptedString = encryptedString;
		try {
			// DESKeySpec keeps only the first 8 bytes of the UTF-8 key and throws
			// InvalidKeyException if there are fewer than 8.
			DESKeySpec keySpec = new DESKeySpec(Select_Scanner.decryptKey.getBytes("UTF8"));

			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

			SecretKey key = keyFactory.generateSecret(keySpec);

			// Base64.decode throws IllegalArgumentException on malformed input; that is not among
			// the exceptions caught below, so it reaches the caller.
			byte[] encryptedBytes = Base64.decode(encryptedString, Base64.DEFAULT);

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			// new String(byte[]) decodes the plaintext with the platform default charset.
			decryptedString = new String(cipher.doFinal(encryptedBytes));
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		// After any caught exception decryptedString still holds the input, so callers get the
		// encrypted text back rather than null.
		return decryptedString;
	}
	
	// ---------to Initialize some values at the time of loading this activity---------
		@Override
		@SuppressLint("SetJavaScriptEnabled")
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.app_exit);
			
			editAds2 = (ImageView) findViewById(R.id.editAds2);
			editAds3 = (ImageView) findViewById(R.id.editAds3);
			// These listeners are attached before the ad block, so both buttons work even if the
			// ad setup throws.
			editAds2.setOnClickListener(new AppExitCloseListener(this));
			editAds3.setOnClickListener(new AppExitHomeListener(this));
			
			// ad code start
			try {
				webAds = (WebView) findViewById(R.id.webAds);
				Display display = getWindowManager().getDefaultDisplay();
				screenWidth = display.getWidth();
				if (AppUtils.isNetworkAvailable(getApplicationContext())) {
					// load your ad using this URL
					ViewGroup.LayoutParams layoutParams = webAds.getLayoutParams();
					webAds.setLayoutParams(layoutParams);
					webAds.getSettings().setJavaScriptEnabled(true);
					webAds.getSettings().setLoadWithOverviewMode(true);
					webAds.getSettings().setUseWideViewPort(true);
					webAds.getSettings().setDomStorageEnabled(true);
					// The page path is appended directly to the decrypted base, so the base must
					// end with a separator; if decryption fell back, the URL is built from the
					// encrypted text.
					webAds.loadUrl(AppExit.decrypt(AppUtils.encryptedAdsUrl) + "exit/" + "pfpe_exit" + ".html");
					webAds.setBackgroundColor(Color.TRANSPARENT);
					webAds.setVisibility(View.VISIBLE);
				} else {
					// GONE rather than INVISIBLE, so the empty WebView takes no layout space
					// offline.
					webAds.setVisibility(View.GONE);
				}
			} catch (Exception e) {

			}
		}
	}
