/*
 * Shows a list of calculation topics chosen by the "pagina" number passed in the Intent, with the
 * passed "rotulo" as its heading. Tapping an entry opens Calcula with that topic's name, index and
 * page, but only when the purchase flag allows it; otherwise a message is shown.
 */
package tcb.calmat01;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public final class Opcion extends ListActivity {
	ArrayList<String> aNivel2 = new ArrayList<String>();
	
	int pagina = 0;
	String rotulo = "";
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.temas);

		Intent i = getIntent();
		// Pages 0 and 1 share a list. A page outside 0–10 leaves the list empty.
		pagina = i.getIntExtra("pagina", 0);
		rotulo = i.getStringExtra("rotulo");
		
		TextView rot = findViewById(R.id.txtRotulo);  
		rot.setText(rotulo);
		
		switch(pagina) {
			case 0:
			case 1:
				aNivel2.add("Suma");
				aNivel2.add("Resta");
				aNivel2.add("Multiplicación");
				aNivel2.add("División");
				break;
			case 2:
				aNivel2.add("Multiplicación");
				aNivel2.add("División");
				aNivel2.add("Potencia");
				break;
			case 3:
				aNivel2.add("Ecuaciones de segundo grado");
				break;
			case 4:
				aNivel2.add("Teorema de pitágoras");
				break;
			case 5:
				aNivel2.add("m.c.d. y m.c.m.");
				break;
			case 6:
				aNivel2.add("Triángulo equilatero");
				aNivel2.add("Triángulo isosceles");
				aNivel2.add("Triángulo rectángulo");
				aNivel2.add("Cuadrado");
				aNivel2.add("Rectángulo");
				aNivel2.add("Rombo");
				aNivel2.add("Polígono regular");
				break;
			case 7:
				aNivel2.add("Circulo");
				aNivel2.add("Sector");
				aNivel2.add("Corona");
				break;
			case 8:
				aNivel2.add("Base triángulo equilátero");
				aNivel2.add("Base triángulo isóscles");
				aNivel2.add("Base triángulo rectángulo");
				aNivel2.add("Base cuadrado");
				aNivel2.add("Base rectángulo");
				aNivel2.add("Prisma hexagonal");
				aNivel2.add("Prisma regular genérico");
				break;
			case 9:
				aNivel2.add("Base triángulo equilátero");
				aNivel2.add("Pirámide cuadrada");
				aNivel2.add("Pirámide hexagonal");
				aNivel2.add("Pirámide regular genérica");
				break;
			case 10:
				aNivel2.add("Cilindro");
				aNivel2.add("Cono");
				aNivel2.add("Esfera");
				break;
		}
		
//		Creamos y asignamos la lista
		ArrayAdapter<String> FilaAdapter= new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, aNivel2);
		setListAdapter(FilaAdapter);

	}

	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Closes this list screen.
	 */
	public void onSalida(View v) {
		finish();
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// With compra 1 every entry opens. With compra 0 only the first entry opens, and any other
		// value of compra opens none.
		if (Portada.compra == 1 || (Portada.compra == 0 && position == 0)) {
			Intent i = new Intent(this, Calcula.class);
			i.putExtra("rotulo", aNivel2.get(position));
			// The list position is passed as "numero", so the order of entries added in onCreate
			// determines which calculation Calcula receives.
			i.putExtra("numero", position);
			i.putExtra("pagina", pagina);
			startActivity(i);
		} 
		else {
			CharSequence text = "Versión gratuita. Si desea ver más cálculos, debe comprar la aplicación desde el botón Compra de la pantalla inicial.";
            int duration = Toast.LENGTH_SHORT;			

			Toast toast = Toast.makeText(this, text, duration);
			toast.show();
		}
	}

}
