/*
 * Starts Portada under Robolectric with native graphics, prints each row its list adapter holds
 * and saves a PNG of the decor view for a person to look at; nothing is asserted.
 */
package tcb.calmat01;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from Portada, prints the sections it lists and writes the screen to
 * target/portada.png. Run with: mvn -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {
	@Test
	public void arranca() throws Exception {
		Portada portada = Robolectric.buildActivity(Portada.class).setup().get();
		ListView lista = portada.getListView();
		for (int i = 0; i < lista.getAdapter().getCount(); i++)
			System.out.println(i + " " + lista.getAdapter().getItem(i));

		View pantalla = portada.getWindow().getDecorView();
		// The bitmap takes the laid-out size of the decor view, and ARGB_8888 keeps full colour
		// and alpha for the PNG.
		Bitmap bitmap = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
		pantalla.draw(new Canvas(bitmap));
		// FileOutputStream does not create the target folder, so it must already exist;
		// try-with-resources closes the stream even if compress throws.
		try (FileOutputStream png = new FileOutputStream("target/portada.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println("Pantalla: target/portada.png");
	}
}
