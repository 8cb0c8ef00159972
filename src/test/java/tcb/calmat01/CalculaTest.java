/*
 * Drives Calcula through Robolectric and checks the text it leaves in salida. abre builds the
 * activity from an intent carrying page, calculation number and label; acepta types values into
 * the fields and clicks Aceptar; resuelve chains the two; contiene checks substrings. Each section
 * test covers normal results and also the message, or the empty output, expected for bad or
 * missing input.
 */
package tcb.calmat01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculaTest {
	/**
	 * Fields are filled in this order, so value k goes to CAMPOS[k]; more than five values would
	 * index past the array, and an empty string leaves that field blank.
	 */
	private static final int[] CAMPOS = {R.id.CalEdi1, R.id.CalEdi2, R.id.CalEdi3, R.id.CalEdi4, R.id.CalEdi5};

	private static Calcula abre(int pagina, int numero) {
		// Every Calcula opened here gets the same label, which the first test reads back from
		// txtRotulo.
		Intent i = new Intent().putExtra("pagina", pagina).putExtra("numero", numero).putExtra("rotulo", "Rótulo");
		return Robolectric.buildActivity(Calcula.class, i).setup().get();
	}

	/** Types the values into the fields, presses Aceptar and returns what the Editor is given. */
	private static String acepta(Calcula calcula, String... valores) {
		// Only as many fields as values given are set, and the remaining fields keep the text they
		// started with.
		for (int k = 0; k < valores.length; k++)
			((EditText) calcula.findViewById(CAMPOS[k])).setText(valores[k]);
		ArrayList<View> boton = new ArrayList<View>();
		// findViewsWithText matches views whose text contains "Aceptar", so get(0) clicks the
		// first match and throws if no view carries that text.
		calcula.getWindow().getDecorView().findViewsWithText(boton, "Aceptar", View.FIND_VIEWS_WITH_TEXT);
		boton.get(0).performClick();
		// performClick runs the handler synchronously, so salida already holds the result when it
		// is read here.
		return calcula.salida;
	}

	private static String resuelve(int pagina, int numero, String... valores) {
		return acepta(abre(pagina, numero), valores);
	}

	/**
	 * Stops at the first missing piece, and the message shows that piece together with the whole
	 * output.
	 */
	private static void contiene(String salida, String... trozos) {
		for (String trozo : trozos)
			assertTrue(trozo + " no está en " + salida, salida.contains(trozo));
	}

	@Test
	public void abreConLosCamposDelCalculoYMuestraElEditor() {
		// Page 0, calculation 1 is expected to label the second field "b" and to show two inputs,
		// with the third hidden.
		Calcula calcula = abre(0, 1);
		assertEquals("Rótulo", ((TextView) calcula.findViewById(R.id.txtRotulo)).getText().toString());
		assertEquals("b", ((TextView) calcula.findViewById(R.id.CalTxt2)).getText().toString());
		assertEquals(View.VISIBLE, calcula.findViewById(R.id.CalEdi2).getVisibility());
		assertEquals(View.INVISIBLE, calcula.findViewById(R.id.CalEdi3).getVisibility());

		// After Aceptar the marcoEditor layout must hold exactly one child, an Editor whose layout
		// height is 1000.
		assertEquals("{s9;4;5}", acepta(calcula, "9", "4"));
		LinearLayout marco = (LinearLayout) calcula.findViewById(R.id.marcoEditor);
		assertEquals(1, marco.getChildCount());
		assertTrue(marco.getChildAt(0) instanceof Editor);
		assertEquals(1000, marco.getChildAt(0).getLayoutParams().height);
	}

	@Test
	public void elPoligonoVuelveAMostrarElCuartoCampo() {
		Calcula calcula = abre(6, 6);
		assertEquals("r", ((TextView) calcula.findViewById(R.id.CalTxt4)).getText().toString());
		assertEquals(View.VISIBLE, calcula.findViewById(R.id.CalEdi4).getVisibility());
		assertEquals(View.INVISIBLE, calcula.findViewById(R.id.CalEdi5).getVisibility());
	}

	@Test
	public void enteros() {
		assertEquals("{s3;4;7}", resuelve(0, 0, "3", "4"));
		assertEquals("{s1.5;2.5;4}", resuelve(0, 0, "1.5", "2.5"));
		assertEquals("{d125;5;25;025;00}", resuelve(0, 3, "125", "5"));
		assertEquals("{d47;5;9;02}", resuelve(0, 3, "47", "5"));
		// A zero second value gives empty output instead of a result.
		assertEquals("", resuelve(0, 3, "47", "0"));
		assertEquals("{m12;305;60;;36;3660}", resuelve(0, 2, "12", "305"));
	}

	@Test
	public void unSignoSoloSeAvisaYNoSeCalcula() {
		// A lone minus sign is not a number, so nothing is computed and only the toast text is
		// checked.
		assertEquals("", resuelve(0, 0, "-", "4"));
		assertEquals("Los valores deben ser números.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fracciones() {
		assertEquals("[a|b] + [c|d] = [1|4] + [1|4]@@@@@@[4 + 4|16] = [8|16] = [1|2]", resuelve(1, 0, "1", "4", "1", "4"));
		assertTrue(resuelve(1, 1, "1", "4", "3", "4").endsWith("= [-8|16] = [-1|2]"));
		assertTrue(resuelve(1, 3, "1", "2", "1", "3").endsWith("= [3|2] "));
		// An empty third field in a fraction also leaves the output empty.
		assertEquals("", resuelve(1, 2, "1", "2", "", "3"));
	}

	@Test
	public void potencias() {
		assertTrue(resuelve(2, 0, "2", "3", "4").endsWith("= 2¿7??"));
		assertTrue(resuelve(2, 2, "2", "3", "4").endsWith("= 2¿12??"));
	}

	@Test
	public void ecuaciones() {
		// For 1, -5, 6 the discriminant is 25 - 24 = 1 and its root is 1.00, which gives the roots
		// 6/2 = 3 and 4/2 = 2.
		contiene(resuelve(3, 0, "1", "-5", "6"), "x_1_ = [5 + 1.00|  2] = [6|2] = 3@@", "x_2_ = [5 - 1.00|  2] = [4|2] = 2@@");
		contiene(resuelve(3, 0, "1", "0", "-2"), "x_1_ = [0 + 2.83|  2] = [2.83|2] = 1.41", "x_2_ = [0 - 2.83|  2] = [-2.83|2] = -1.41");
		// For 1, 1, 1 the discriminant is 1 - 4 = -3, which is negative, so the text ends with the
		// no-solution message.
		assertTrue(resuelve(3, 0, "1", "1", "1").endsWith("Esta ecuación no tiene solución."));
	}

	@Test
	public void pitagoras() {
		assertTrue(resuelve(4, 0, "5", "3").endsWith("c = ¡25 - 9! = ¡16! = 4.00"));
		assertEquals("La hipotenusa debe ser mayor@@que cualquiera de los catetos.", resuelve(4, 0, "2", "3", "1"));
		assertTrue(resuelve(4, 0, "5").startsWith("Introduce dos valores"));
	}

	@Test
	public void mcdYMcm() {
		String salida = resuelve(5, 0, "12", "18", "30");
		// 12 = 2²·3, 18 = 2·3² and 30 = 2·3·5, so the mcm is 2²·3²·5 = 180 and the mcd is 2·3 = 6;
		// all three factor tables appear in the same output.
		contiene(salida, "{f12;2;6;2;3;3;1}{1100}{f18;2;9;3;3;3;1}{1210}{f30;2;15;3;5;5;1}");
		assertTrue(salida.endsWith("mcm = 2¿2? · 3¿2? · 5¿1?  = 180@@@@mcd = 2¿1? · 3¿1?  = 6"));
		assertTrue(resuelve(5, 0, "12", "18").endsWith("mcm = 2¿2? · 3¿2?  = 36@@@@mcd = 2¿1? · 3¿1?  = 6"));
	}

	@Test
	public void areasDePoligonos() {
		assertTrue(resuelve(6, 4, "", "3", "5").endsWith("Area = a · b = 4.00 · 3 = 12.00"));
		assertTrue(resuelve(6, 1, "5", "6").endsWith("= [6.00 · 4.00|  2] = 12.00"));
		assertTrue(resuelve(6, 6, "6", "", "4", "5").endsWith("= 72.00"));
		assertTrue(resuelve(6, 5, "3", "5").endsWith("= [3 · 5|   2] = 7.50"));
		assertTrue(resuelve(6, 6, "5", "3", "1").endsWith("= [15 · 1|   2] = 7.50"));
		// Leaving the first field empty for this polygon gives only the required-sides message.
		assertEquals("El número de lados es un dato obligatorio.", resuelve(6, 6, "", "6", "4"));
		assertTrue(resuelve(6, 4, "3", "4", "5").startsWith("Introduce dos valores"));
	}

	@Test
	public void areasCirculares() {
		assertTrue(resuelve(7, 1, "90", "2").endsWith("= [π · 4 · 90|360] = 3.14"));
		assertTrue(resuelve(7, 0, "", "10").endsWith("= 7.96"));
		assertTrue(resuelve(7, 1, "", "2").startsWith("Introduce siempre el ángulo"));
	}

	@Test
	public void prismas() {
		assertTrue(resuelve(8, 0, "10", "", "2.5").endsWith("= 75.00 + 2 · 2.71 = 80.41"));
		String salida = resuelve(8, 4, "", "3", "4", "", "13");
		contiene(salida, "d = ¡25.00! = 5.00", "h = ¡144.00! = 12.00", "b¿2? = d¿2? - a¿2?", "b = ¡16.00! = 4.00");
		assertTrue(salida.endsWith("= 168.00 + 24.00 = 192.00"));
		salida = resuelve(8, 1, "10", "6", "5");
		assertTrue(salida.startsWith("Para calcular la altura, aplicamos@@el teorema de Pitágoras"));
		assertTrue(salida.endsWith("= 160.00 + 2 · 12.00 = 184.00"));
		salida = resuelve(8, 2, "10", "5", "3");
		assertTrue(salida.startsWith("Para calcular el otro cateto, aplicamos@@"));
		assertTrue(salida.endsWith("= 120.00 + 2 · 6.00 = 132.00"));
		assertEquals("El valor de un cateto no pude ser@@mayor que el valor de la hipotenusa.", resuelve(8, 2, "10", "3", "5"));
		// These are the values of the case above plus a 5 in the first field, and the output is
		// then only the request for h or D.
		assertEquals("Para conocer la altura del prisma, introduce h o D", resuelve(8, 4, "5", "3", "4", "", "13"));
	}

	@Test
	public void piramides() {
		assertTrue(resuelve(9, 1, "", "5", "6").endsWith("= 48.00 + 36.00 = 84.00"));
		assertTrue(resuelve(9, 0, "", "5", "", "6").endsWith("= 36.00 + 15.59 = 51.59"));
		assertTrue(resuelve(9, 1, "4", "5", "6").startsWith("Introduce siempre la altura (h) o la arista (z)"));
	}

	@Test
	public void cuerposDeRevolucion() {
		String salida = resuelve(10, 0, "2", "", "6.28");
		// 6.28 / (2 · π) gives the radius 1.00 shown here.
		contiene(salida, "r = [  p|2 · π] = [ 6.28|2 · π] = 1.00");
		assertTrue(salida.endsWith("Area = 12.56 + 2 · 3.14 = 18.84"));
		assertTrue(resuelve(10, 1, "4", "", "3").endsWith("Area = 47.12 + 28.27 = 75.40"));
		assertTrue(resuelve(10, 2, "1").endsWith("= 12.57"));
		// An empty first field gives only the message asking for the cylinder's height.
		assertEquals("Se necesita la altura del cilindro.", resuelve(10, 0, "", "1"));
	}
}
