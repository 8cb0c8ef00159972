/*
 * Checks Portada's eleven sections, the intent a tap sends to Opcion, and the buy button, whose
 * outcome depends on the store's paid flag, set here through Tienda.fijaPagado.
 */
package tcb.calmat01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tienda.Tienda;

@RunWith(RobolectricTestRunner.class)
public class PortadaTest {
	/**
	 * The store flag and Portada.compra are both static, so they are reset after each test to keep
	 * a paid state from carrying into the next one.
	 */
	@After
	public void gratis() {
		Tienda.fijaPagado(false);
		Portada.compra = 0;
	}

	@Test
	public void listaLasSeccionesYAbreOpcion() {
		Portada portada = Robolectric.buildActivity(Portada.class).setup().get();
		ListView lista = portada.getListView();
		assertEquals(11, lista.getAdapter().getCount());
		assertEquals("Números enteros", lista.getAdapter().getItem(0));
		// onCreate copies the display width into the static field.
		assertEquals(portada.getResources().getDisplayMetrics().widthPixels, Portada.PantalAnchos);

		// Position 8 is the ninth entry, "Prismas", and it is sent as pagina 8 with that label as
		// rotulo.
		lista.performItemClick(null, 8, 8);
		Intent i = shadowOf(portada).getNextStartedActivity();
		assertEquals(Opcion.class.getName(), i.getComponent().getClassName());
		assertEquals(8, i.getIntExtra("pagina", -1));
		assertEquals("Prismas", i.getStringExtra("rotulo"));
	}

	@Test
	public void compraSoloSiLaTiendaCobra() {
		Portada portada = Robolectric.buildActivity(Portada.class).setup().get();
		ArrayList<View> boton = new ArrayList<View>();
		portada.getWindow().getDecorView().findViewsWithText(boton, "Compra", View.FIND_VIEWS_WITH_TEXT);

		// The store still answers unpaid here, so compra stays 0 and the failure toast is shown.
		boton.get(0).performClick();
		assertEquals(0, Portada.compra);
		assertEquals("La compra no se ha realizado.", ShadowToast.getTextOfLatestToast());

		Tienda.fijaPagado(true);
		boton.get(0).performClick();
		assertEquals(1, Portada.compra);
		// A successful purchase only sets compra to 1 and opens no other screen.
		assertNull(shadowOf(portada).getNextStartedActivity());
	}
}
