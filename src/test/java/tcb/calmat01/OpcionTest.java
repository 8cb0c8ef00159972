/*
 * Opens Opcion with a page and a label, then checks the rows it lists and the intent it starts for
 * Calcula, including the free-version limit read from the static Portada.compra.
 */
package tcb.calmat01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpcionTest {
	private Opcion abre(int pagina, String rotulo) {
		Intent i = new Intent().putExtra("pagina", pagina).putExtra("rotulo", rotulo);
		return Robolectric.buildActivity(Opcion.class, i).setup().get();
	}

	@Test
	public void laVersionGratuitaAbreSoloElPrimerCalculo() {
		Portada.compra = 0;
		Opcion opcion = abre(7, "Áreas circulares");
		ListView lista = opcion.getListView();
		assertEquals("Áreas circulares", ((TextView) opcion.findViewById(R.id.txtRotulo)).getText().toString());
		// Page 7 lists three calculations.
		assertEquals(3, lista.getAdapter().getCount());

		lista.performItemClick(null, 0, 0);
		Intent i = shadowOf(opcion).getNextStartedActivity();
		assertEquals(Calcula.class.getName(), i.getComponent().getClassName());
		// The intent carries the tapped row's own label, not the section label, together with the
		// row as numero and the page passed through.
		assertEquals("Circulo", i.getStringExtra("rotulo"));
		assertEquals(0, i.getIntExtra("numero", -1));
		assertEquals(7, i.getIntExtra("pagina", -1));

		// With compra at 0, tapping row 2 starts nothing and shows the free-version toast; after
		// compra is set to 1, the same tap starts Calcula with numero 2.
		lista.performItemClick(null, 2, 2);
		assertNull(shadowOf(opcion).getNextStartedActivity());
		assertEquals(true, ShadowToast.getTextOfLatestToast().toString().startsWith("Versión gratuita."));

		Portada.compra = 1;
		lista.performItemClick(null, 2, 2);
		assertEquals(2, shadowOf(opcion).getNextStartedActivity().getIntExtra("numero", -1));
		// Sets compra back to the free-version value this test started from.
		Portada.compra = 0;
	}

	@Test
	public void fraccionesCompartenLaListaDeEnteros() {
		assertEquals(4, abre(1, "Fracciones").getListView().getAdapter().getCount());
		// Page 11 lies past Portada's sections 0 to 10, and the list it gives is empty.
		assertEquals(0, abre(11, "").getListView().getAdapter().getCount());
	}
}
