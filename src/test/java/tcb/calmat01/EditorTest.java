/*
 * Checks where Editor draws text by passing its onDraw a Canvas that records each drawText
 * position and the end x of the last drawLine, and paints nothing. The static screen width is
 * fixed before each drawing so that positions can be repeated, and the tests compare the recorded
 * coordinates exactly.
 */
package tcb.calmat01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	/** Keeps where each text is drawn and where the last line ends. */
	static final class Lienzo extends Canvas {
		/**
		 * textos and puntos are parallel lists: entry i of puntos holds the x and y at which entry
		 * i of textos was drawn.
		 */
		final ArrayList<String> textos = new ArrayList<String>();
		final ArrayList<float[]> puntos = new ArrayList<float[]>();
		float finLinea;

		@Override
		public void drawText(String texto, float x, float y, Paint paint) {
			textos.add(texto);
			puntos.add(new float[] {x, y});
		}

		@Override
		public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
			finLinea = x2;
		}

		/**
		 * lastIndexOf picks the last drawing of a text that appears more than once; a text that
		 * was never drawn gives -1, and get then throws.
		 */
		float[] donde(String texto) {
			return puntos.get(textos.lastIndexOf(texto));
		}
	}

	private static Lienzo dibuja(String salida) {
		// Editor reads this static width, so fixing it at 320 keeps the expected x values of 100
		// and 210 stable.
		Portada.PantalAnchos = 320;
		Lienzo lienzo = new Lienzo();
		new Editor(RuntimeEnvironment.getApplication(), salida).onDraw(lienzo);
		return lienzo;
	}

	@Test
	public void lasTablasDeFactoresVanALaDerechaDeLaPrimera() {
		Lienzo lienzo = dibuja("{f12;2;6;2;3;3;1}{1100}{f18;2;9;3;3;3;1}{1210}{f30;2;15;3;5;5;1}");
		assertEquals(100, lienzo.donde("18")[0], 0);
		assertEquals(210, lienzo.donde("30")[0], 0);
		assertEquals(lienzo.donde("12")[1], lienzo.donde("18")[1], 0);
		assertEquals(lienzo.donde("12")[1], lienzo.donde("30")[1], 0);
	}

	@Test
	public void sinTextoNoDibujaNada() {
		Lienzo lienzo = new Lienzo();
		new Editor(RuntimeEnvironment.getApplication()).onDraw(lienzo);
		assertTrue(lienzo.textos.isEmpty());
	}

	@Test
	public void laRayaDelQuebradoAbarcaLaLineaMasAncha() {
		Lienzo lienzo = dibuja("[a|bbbb]=");
		float igual = lienzo.donde("=")[0];
		// In both cases "=" must come after the fraction and start where the bar ends, whether the
		// numerator or the denominator is the wider part.
		assertTrue(igual > lienzo.donde("b")[0]);
		assertEquals(igual, lienzo.finLinea, 0);

		lienzo = dibuja("[aaaa|b]=");
		igual = lienzo.donde("=")[0];
		assertTrue(igual > lienzo.donde("a")[0]);
		assertEquals(igual, lienzo.finLinea, 0);
	}
}
