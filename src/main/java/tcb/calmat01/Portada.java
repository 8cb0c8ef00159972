package tcb.calmat01;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import tienda.Tienda;

/**
 * Start screen. Lists the sections; the tapped position is the page passed on to Opcion.
 */
public final class Portada extends ListActivity {
	// 1 once the full version is bought, 0 for the free version.
	static int compra = 0;
	// Screen width in pixels; Editor picks its text sizes from it.
	static int PantalAnchos = 0;

	ArrayList<String> aNivel1 = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.portada);

		PantalAnchos = getResources().getDisplayMetrics().widthPixels;

		// In page order, as Opcion and Calcula read it.
		aNivel1.add("Números enteros");
		aNivel1.add("Fracciones");
		aNivel1.add("Potencias");
		aNivel1.add("Ecuaciones de segundo grado");
		aNivel1.add("Teorema de Pitágoras");
		aNivel1.add("m.c.d. y m.c.m.");
		aNivel1.add("Áreas de polígonos");
		aNivel1.add("Áreas circulares");
		aNivel1.add("Prismas");
		aNivel1.add("Pirámides");
		aNivel1.add("Cuerpos de revolución");

		ArrayAdapter<String> FilaAdapter= new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, aNivel1);
		setListAdapter(FilaAdapter);
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		Intent i = new Intent(this, Opcion.class);
		i.putExtra("pagina", position);
		i.putExtra("rotulo", aNivel1.get(position));
		startActivity(i);
	}

	public void onCompra(View v) {
		if (Tienda.compra())
			compra = 1;
		else
			Toast.makeText(this, "La compra no se ha realizado.", Toast.LENGTH_SHORT).show();
	}
}
