package tcb.calmat01;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity that shows one exercise chosen by the "pagina" and "numero" intent extras: an image, up
 * to five labelled numeric fields and, on "Aceptar", the worked solution. Every calculation writes
 * its result into salida, which is then handed to an Editor view.
 */
public final class Calcula extends Activity {

	/**
	 * pagina selects the section and numero the exercise within it. Imagen, Configura and onAcepta
	 * all switch on the same pair, so a new exercise needs a case in all three.
	 */
	private int pagina, numero;
	private String rotulo;
	
	String texto1, texto2, texto3, texto4, texto5;
	/**
	 * Parsed values of the five fields, in field order. A blank field becomes 0, so the
	 * calculations treat 0, typed or blank, as "not given".
	 */
	double valor1, valor2, valor3, valor4, valor5;
	String salida=null;
	
	ImageView Dibujo=null;
	TextView label1=null;
	TextView label2=null;
	TextView label3=null;
	TextView label4=null;
	TextView label5=null;
	EditText entra1=null;
	EditText entra2=null;
	EditText entra3=null;
	EditText entra4=null;
	EditText entra5=null;
	LinearLayout marcoEditor=null;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds the content, otherwise
		// Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // ocultar barra de titulo
		this.setContentView(R.layout.calcula);
		
		// Recuperamos los datos que vienen del intent que lanzó esta actividad
		pagina = getIntent().getIntExtra("pagina",0);
		// Missing extras fall back to 0, which opens the first exercise of the first section.
		numero = getIntent().getIntExtra("numero",0);
		rotulo = getIntent().getStringExtra("rotulo");
		
		// Mostrar nombre de asunto
		TextView txtRotulo = findViewById(R.id.txtRotulo);
		txtRotulo.setText(rotulo);
		
		Dibujo = findViewById(R.id.CalculaImg);
		label1 = findViewById(R.id.CalTxt1);
		label2 = findViewById(R.id.CalTxt2);
		label3 = findViewById(R.id.CalTxt3);
		label4 = findViewById(R.id.CalTxt4);
		label5 = findViewById(R.id.CalTxt5);
		entra1 = findViewById(R.id.CalEdi1);
		entra2 = findViewById(R.id.CalEdi2);
		entra3 = findViewById(R.id.CalEdi3);
		entra4 = findViewById(R.id.CalEdi4);
		entra5 = findViewById(R.id.CalEdi5);
		marcoEditor = findViewById(R.id.marcoEditor);
		// Representar Imagen solicitada
		Imagen();
		Configura();
	} // onCreate
	
	/**
	 * numero indexes the array of the current section, so each array needs an entry for every
	 * exercise that section handles. An out-of-range numero throws ArrayIndexOutOfBoundsException
	 * from onCreate. A pagina above 10 leaves the image unset.
	 */
	private void Imagen() {
		int[] dibujo0={R.drawable.calmat1a,R.drawable.calmat1b,R.drawable.calmat1c,R.drawable.calmat1d};
		int[] dibujo1={R.drawable.calmat2a,R.drawable.calmat2b,R.drawable.calmat2c,R.drawable.calmat2d};
		int[] dibujo2={R.drawable.calmat3a,R.drawable.calmat3b,R.drawable.calmat3c};
		int[] dibujo3={R.drawable.calmat4a};
		int[] dibujo4={R.drawable.calmat5a};
		int[] dibujo5={R.drawable.calmat6a};
		int[] dibujo6={R.drawable.calmat7a,R.drawable.calmat7b,R.drawable.calmat7c,R.drawable.calmat7d,R.drawable.calmat7e,R.drawable.calmat7f,R.drawable.calmat7g};
		int[] dibujo7={R.drawable.calmat8a,R.drawable.calmat8b,R.drawable.calmat8c};
		int[] dibujo8={R.drawable.calmat9a,R.drawable.calmat9b,R.drawable.calmat9c,R.drawable.calmat9d,R.drawable.calmat9e,R.drawable.calmat9f,R.drawable.calmat9g};
		int[] dibujo9={R.drawable.calmataa,R.drawable.calmatab,R.drawable.calmatac,R.drawable.calmatad};
		int[] dibujo10={R.drawable.calmatba,R.drawable.calmatbb,R.drawable.calmatbc};
		// La variable "pagina" indica en que apartado estamos (ej. Enteros, Fraccion, ...)
		// La variable "numero" indica que ejercicio, dentro del apartado, queremos resolver.
		switch (pagina) {
			case 0:
				Dibujo.setImageResource(dibujo0[numero]);
				break;
			case 1:
				Dibujo.setImageResource(dibujo1[numero]);
				break;
			case 2:
				Dibujo.setImageResource(dibujo2[numero]);
				break;
			case 3:
				Dibujo.setImageResource(dibujo3[numero]);
				break;
			case 4:
				Dibujo.setImageResource(dibujo4[numero]);
				break;
			case 5:
				Dibujo.setImageResource(dibujo5[numero]);
				break;
			case 6:
				Dibujo.setImageResource(dibujo6[numero]);
				break;
			case 7:
				Dibujo.setImageResource(dibujo7[numero]);
				break;
			case 8:
				Dibujo.setImageResource(dibujo8[numero]);
				break;
			case 9:
				Dibujo.setImageResource(dibujo9[numero]);
				break;
			case 10:
				Dibujo.setImageResource(dibujo10[numero]);
				break;
		}
	} // Imagen
	
	/**
	 * The label order set here must match the order in which the matching calculation reads
	 * valor1..valor5. INVISIBLE keeps a hidden field's space in the layout. Hidden fields cannot
	 * be typed in, so they stay blank and parse as 0.
	 */
	private void Configura() {
		switch (pagina) {
			case 0:
				Configura0();
				break;
			case 1:
				Configura1();
				break;
			case 2:
				Configura2();
				break;
			case 3:
				Configura3();
				break;
			case 4:
				Configura4();
				break;
			case 5:
				Configura5();
				break;
			case 6:
				Configura6();
				break;
			case 7:
				Configura7();
				break;
			case 8:
				Configura8();
				break;
			case 9:
				Configura9();
				break;
			case 10:
				Configura10();
				break;
		} // pagina
	} // Configura
	
	private void Configura0() {
		switch (numero) {
			case 0: // Sumas
				label1.setText("a"); label2.setText("b"); label3.setText("c"); label4.setText("d"); label5.setText("e");
				break;
			case 1: // Restas
				// Oculta(2) hides fields 3, 4 and 5, leaving a and b.
				label1.setText("a"); label2.setText("b"); Oculta(2);
				break;
			case 2: // Multiplica
				label1.setText("a"); label2.setText("b"); Oculta(2);
				break;
			case 3: // Division
				label1.setText("a"); label2.setText("b"); Oculta(2);
				break;
		} // case
	} // Configura0
	
	// Ocultar valor 5.
	private void Configura1() {
		label5.setVisibility(View.INVISIBLE);
		entra5.setVisibility(View.INVISIBLE);
		switch (numero) {
			case 0: // Suma a|b + c|d
			case 1: // Resta a|b - c|d
			case 2: // Multiplica a|b x c|d
			case 3: // Division a|b : c|d
				label1.setText("a");label2.setText("b");
				label3.setText("c");label4.setText("d");
				break;
		} // case
	} // Configura1
	
	// Ocultar valores 4 y 5.
	private void Configura2() {
		label4.setVisibility(View.INVISIBLE);
		label5.setVisibility(View.INVISIBLE);
		entra4.setVisibility(View.INVISIBLE);
		entra5.setVisibility(View.INVISIBLE);
		switch (numero) {
			case 0: // a^n x a^m
			case 1: // a^n : a^m
			case 2: // (a^n)^m
				label1.setText("a");label2.setText("n");label3.setText("m");
				break;
		} // case
	} // Configura2
	
	// Ocultar valores 4 y 5.
	private void Configura3() {
		label4.setVisibility(View.INVISIBLE);
		label5.setVisibility(View.INVISIBLE);
		entra4.setVisibility(View.INVISIBLE);
		entra5.setVisibility(View.INVISIBLE);
		switch (numero) {
			case 0: // ax^2 + bx + c = 0
				label1.setText("a");label2.setText("b");label3.setText("c");
				break;
		} // case
	} // Configura3
	
	// Ocultar valores 4 y 5.
	private void Configura4() {
		label4.setVisibility(View.INVISIBLE);
		label5.setVisibility(View.INVISIBLE);
		entra4.setVisibility(View.INVISIBLE);
		entra5.setVisibility(View.INVISIBLE);
		switch (numero) {
			case 0: // a^2 = b^2 + c^2
				label1.setText("a");label2.setText("b");label3.setText("c");
				break;
		} // case
	} // Configura4
	
	// Ocultar valores 4 y 5.
	private void Configura5() {
		label4.setVisibility(View.INVISIBLE);
		label5.setVisibility(View.INVISIBLE);
		entra4.setVisibility(View.INVISIBLE);
		entra5.setVisibility(View.INVISIBLE);
		switch (numero) {
			case 0: // Factoriza
				label1.setText("N1");label2.setText("N2");label3.setText("N3");
				break;
		} // case
	} // Configura5
	
	// Ocultar valores 4 y 5.
	private void Configura6() {
		label4.setVisibility(View.INVISIBLE);
		label5.setVisibility(View.INVISIBLE);
		entra4.setVisibility(View.INVISIBLE);
		entra5.setVisibility(View.INVISIBLE);
		switch (numero) {
			case 0: // area triangulo equilatero
				label1.setText("l");label2.setText("h");
				label3.setVisibility(View.INVISIBLE);
				entra3.setVisibility(View.INVISIBLE);
				break;
			case 1: // area triangulo isosceles
				label1.setText("l");label2.setText("b");label3.setText("h");
				break;
			case 2: // area triangulo rectangulo
				label1.setText("a");label2.setText("b");label3.setText("c");
				break;
			case 3: // area cuadrado
				label1.setText("l");label2.setText("d");
				label3.setVisibility(View.INVISIBLE);
				entra3.setVisibility(View.INVISIBLE);
				break;
			case 4: // area rectangulo
				label1.setText("a");label2.setText("b");label3.setText("d");
				break;
			case 5: // area rombo
				label1.setText("d");label2.setText("D");label3.setText("l");
				break;
			case 6: // area poligono
				label1.setText("n");label2.setText("l");label3.setText("a");label4.setText("r");
				// Field 4 was hidden at the top of the method, so the polygon case has to show it
				// again after that step.
				label4.setVisibility(View.VISIBLE);entra4.setVisibility(View.VISIBLE);
				break;
		} // case
	} // Configura6
	
	// Ocultar valores 4 y 5.
	private void Configura7() {
		label4.setVisibility(View.INVISIBLE);label5.setVisibility(View.INVISIBLE);
		entra4.setVisibility(View.INVISIBLE);entra5.setVisibility(View.INVISIBLE);
		switch (numero) {
			case 0: // area circulo
				label1.setText("r");label2.setText("p");
				label3.setVisibility(View.INVISIBLE);
				entra3.setVisibility(View.INVISIBLE);
				break;
			case 1: // area sector circular
				label1.setText("α");label2.setText("r");label3.setText("p");
				break;
			case 2: // area corona circular
				label1.setText("R");label2.setText("r");
				label3.setVisibility(View.INVISIBLE);
				entra3.setVisibility(View.INVISIBLE);
				break;
		} // case
	} // Configura7
	
	// Ocultar valores 5
	private void Configura8() {
		label5.setVisibility(View.INVISIBLE);
		entra5.setVisibility(View.INVISIBLE);
		switch (numero) {
			case 0: // area Prisma Triangular Equilatero
				label1.setText("h");label2.setText("p");label3.setText("l");
				label4.setVisibility(View.INVISIBLE);
				entra4.setVisibility(View.INVISIBLE);
				break;
			case 1: // area Prisma Triangular Isosceles
				label1.setText("h");label2.setText("b");label3.setText("l");label4.setText("a");
				break;
			case 2: // area Prisma Triangular Rectangular
				label1.setText("h");label2.setText("a");label3.setText("b");label4.setText("c");
				break;
			case 3: // area Prisma Cuadrado
				label1.setText("h");label2.setText("l");label3.setText("d");label4.setText("D");
				break;
			case 4: // area Prisma Rectangular
				label1.setText("h");label2.setText("a");label3.setText("b");label4.setText("d");label5.setText("D");
				// Field 5 is hidden for the whole section first and shown again only for the
				// exercises that need five values.
				label5.setVisibility(View.VISIBLE);
				entra5.setVisibility(View.VISIBLE);
				break;
			case 5: // area Prisma Hexagonal
				label1.setText("h");label2.setText("l");label3.setText("a");
				label4.setVisibility(View.INVISIBLE);
				entra4.setVisibility(View.INVISIBLE);
				break;
			case 6: // area Prisma Generico
				label1.setText("h");label2.setText("l");label3.setText("a");label4.setText("r");label5.setText("n");
				label5.setVisibility(View.VISIBLE);
				entra5.setVisibility(View.VISIBLE);
				break;
		} // case
	} // Configura8
	
	// Ocultar valores 5
	private void Configura9() {
		label5.setVisibility(View.INVISIBLE);
		entra5.setVisibility(View.INVISIBLE);
		switch (numero) {
			case 0: // area Pirámide Triangular Equilatero
				label1.setText("h");label2.setText("z");label3.setText("p");label4.setText("l");
				break;
			case 1: // area Pirámide Cuadrangular
				label1.setText("h");label2.setText("z");label3.setText("l");label4.setText("d");
				break;
			case 2: // area Pirámide Hexagonal
				label1.setText("h");label2.setText("z");label3.setText("l");label4.setText("a");
				break;
			case 3: // area Pirámide Genérica
				label1.setText("h");label2.setText("z");label3.setText("l");label4.setText("a");label5.setText("n");
				label5.setVisibility(View.VISIBLE);
				entra5.setVisibility(View.VISIBLE);
				break;
		} // case
	} // Configura9
	
	// Ocultar valores 4 y 5
	private void Configura10() {
		label4.setVisibility(View.INVISIBLE);label5.setVisibility(View.INVISIBLE);
		entra4.setVisibility(View.INVISIBLE);entra5.setVisibility(View.INVISIBLE);
		switch (numero) {
			case 0: // area cilindro
				label1.setText("h");label2.setText("r");label3.setText("p");
				break;
			case 1: // area cono
				label1.setText("h");label2.setText("g");label3.setText("r");label4.setText("p");
				label4.setVisibility(View.VISIBLE);
				entra4.setVisibility(View.VISIBLE);
				break;
			case 2: // area esfera
				label1.setText("r");label2.setText("p");
				label3.setVisibility(View.INVISIBLE);
				entra3.setVisibility(View.INVISIBLE);
				break;
		} // case
	} // Configura10
	
	// Ocultar a partir del valor indicado.
	private void Oculta(int indice) {
		// Hides every field numbered above indice. Oculta(2) hides 3 to 5, Oculta(4) only 5, and
		// an indice of 5 or more hides nothing.
		if (indice<3) {label3.setVisibility(View.INVISIBLE);entra3.setVisibility(View.INVISIBLE);}
		if (indice<4) {label4.setVisibility(View.INVISIBLE);entra4.setVisibility(View.INVISIBLE);}
		if (indice<5) {label5.setVisibility(View.INVISIBLE);entra5.setVisibility(View.INVISIBLE);}
	} // Oculta
	
	// Funcion para botón "Salida"
	public void onSalida(View v) {
		finish();
	}
	
	// Función para botón "Aceptar"
	public void onAcepta(View v) {
		// Reset on every press. A calculation that returns early, such as one with a zero divisor
		// or a zero fraction term, leaves salida empty. AreaPiramideCuad appends to salida and
		// relies on this reset.
		salida = new String();
		texto1=entra1.getText().toString().trim();
		texto2=entra2.getText().toString().trim();
		texto3=entra3.getText().toString().trim();
		texto4=entra4.getText().toString().trim();
		texto5=entra5.getText().toString().trim();
    // Blank input is replaced by "0" because parseDouble rejects an empty string. Text that is not
    // a number, like a lone "-", is reported and nothing is calculated.
    try {
    valor1=Double.parseDouble(texto1.length()==0?"0":texto1);
    valor2=Double.parseDouble(texto2.length()==0?"0":texto2);
    valor3=Double.parseDouble(texto3.length()==0?"0":texto3);
    valor4=Double.parseDouble(texto4.length()==0?"0":texto4);
    valor5=Double.parseDouble(texto5.length()==0?"0":texto5);
    } catch (NumberFormatException e) {
    	Toast.makeText(this, "Los valores deben ser números.", Toast.LENGTH_SHORT).show();
    	return;
    }
		// ocultar teclado 
		InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(entra1.getWindowToken(),0);
		imm.hideSoftInputFromWindow(entra2.getWindowToken(),0);
		imm.hideSoftInputFromWindow(entra3.getWindowToken(),0);
		imm.hideSoftInputFromWindow(entra4.getWindowToken(),0);
		imm.hideSoftInputFromWindow(entra5.getWindowToken(),0);
		
		// Rutina de proceso de cada pagina
		switch (pagina) {
			case 0:
				Pagina0();
				break;
			case 1:
				Pagina1();
				break;
			case 2:
				Pagina2();
				break;
			case 3:
				Pagina3();
				break;
			case 4:
				Pagina4();
				break;
			case 5:
				Pagina5();
				break;
			case 6:
				Pagina6();
				break;
			case 7:
				Pagina7();
				break;
			case 8:
				Pagina8();
				break;
			case 9:
				Pagina9();
				break;
			case 10:
				Pagina10();
				break;
		} // pagina
		// Mostrar el resultado en un Editor
		// preparamos el marco interno del editor
		marcoEditor.removeAllViews();
		// crear el editor, enviando los datos para su construccion
		// el editor tendrá el tamano del texto a pintar; si es menor de 200
		// se le adjudicará un tamano de 1000
		Editor editor=new Editor(this,salida);
		// ViewGroup.LayoutParams takes its height in pixels, so tam is used as a pixel height; the
		// width follows the frame.
		int tam=editor.TamañoTexto(salida);
		if (tam<200) tam=1000;
		// El editor ocupa la anchura del marco y la altura calculada
		editor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,tam));
		// hacer visible el editor dentro de su marco
		marcoEditor.addView(editor);
	} // onAcepta
	
	/**
	 * Dispatches on numero within the section; a numero with no case leaves salida empty.
	 */
	public void Pagina0() {
		switch (numero) {
			case 0: // Sumas
				SumaEntero();
				break;
			case 1: // Restas
				RestaEntero();
				break;
			case 2: // Multiplica
				MultiplicaEntero();
				break;
			case 3: // Division
				DivideEntero();
				break;
		} // case
	} // pagina0
	
	public void Pagina1() {
		switch (numero) {
			case 0: // Suma a|b + c|d
				SumaFraccion();
				break;
			case 1: // Resta a|b - c|d
				RestaFraccion();
				break;
			case 2: // Multiplica a|b x c|d
				MultiplicaFraccion();
				break;
			case 3: // Division a|b : c|d
				DivideFraccion();
				break;
		} // case
	} // Pagina1
	
	public void Pagina2() {
		switch (numero) {
			case 0: // a^n x a^m
				MultiplicaPotencia();
				break;
			case 1: // a^n : a^m
				DividePotencia();
				break;
			case 2: // (a^n)^m
				PotenciaPotencia();
				break;
		} // case
	} // Pagina2
	
	public void Pagina3() {
		switch (numero) {
			case 0: // Ec. segundo grado
				SegundoGrado();
				break;
		} // case
	} // Pagina3
	
	public void Pagina4() {
		switch (numero) {
			case 0: // Pitagoras
				Pitagoras();
				break;
		} // numero
	} // Pagina4

	public void Pagina5() {
		switch (numero) {
			case 0: // Factoriza
				FactoresPrimos();
				break;
		} // numero
} // Pagina5
	
	public void Pagina6() {
		switch (numero) {
			case 0: // area triangulo equilatero
				AreaTriEqu();
				break;
			case 1: // area triangulo isosceles
				AreaTriIso();
				break;
			case 2: // area triangulo rectangulo
				AreaTriRec();
				break;
			case 3: // area cuadrado
				AreaCuadrado();
				break;
			case 4: // area rectangulo
				AreaRectangulo();
				break;
			case 5: // area rombo
				AreaRombo();
				break;
			case 6: // area poligono
				AreaPoligono();
				break;
		} // case
	} // Pagina6
	
	public void Pagina7() {
		switch (numero) {
			case 0: // area circulo
				AreaCirculo();
				break;
			case 1: // area sector circular
				AreaSector();
				break;
			case 2: // area corona circular
				AreaCorona();
				break;
		} // case
	} // Pagina7
	
	public void Pagina8() {
		switch (numero) {
			case 0: // area prisma triangular equilatero
				AreaPrismaTriEqui();
				break;
			case 1: // area prisma triangular isosceles
				AreaPrismaTriIsos();
				break;
			case 2: // area prisma triangular rectangulo
				AreaPrismaTriRect();
				break;
			case 3: // area Prisma cuadrado
				AreaPrismaCuad();
				break;
			case 4: // area prisma rectangular
				AreaPrismaRect();
				break;
			case 5: // area prisma hexagonal
				AreaPrismaHexa();
				break;
			case 6: // area prisma generico
				AreaPrismaGene();
				break;
		} // case
	} // Pagina8
	
	public void Pagina9() {
		switch (numero) {
			case 0: // area pirámide triangular regular equilatera
				AreaPiramideTriEqui();
				break;
			case 1: // area pirámide cuadrangular
				AreaPiramideCuad();
				break;
			case 2: // area pirámide hexagonal
				AreaPiramideHexa();
				break;
			case 3: // area pirámide generica
				AreaPiramideGene();
				break;
		} // case
	} // Pagina9
	
	public void Pagina10() {
		switch (numero) {
			case 0: // area cilindro
				AreaCilindr();
				break;
			case 1: // area cono
				AreaCono();
				break;
			case 2: // area esfera
				AreaEsfera();
				break;
		} // case
	} // Pagina10
	
	/**
	 * Adds up to five values. Double.toString writes a whole total as, for example, "7.0". The
	 * trailing zeros and then a bare dot are stripped, so that total shows as "7".
	 */
	public void SumaEntero() {
		Double suma = valor1+valor2+valor3+valor4+valor5;
		String totals = suma.toString();
		// quitar los ceros finales
		while (totals.charAt(totals.length()-1)=='0') totals=totals.substring(0,totals.length()-1);
		// no dejar punto  final
		if (totals.charAt(totals.length()-1)=='.') totals=totals.substring(0,totals.length()-1);
		// The first operand is always written; later ones are left out when zero, so blank fields
		// do not appear as addends. With 3, 4 and three blanks, salida is "{s3;4;7}".
		salida="{s"+texto1;
		if (valor2!=0) salida+=";"+texto2;
		if (valor3!=0) salida+=";"+texto3;
		if (valor4!=0) salida+=";"+texto4;
		if (valor5!=0) salida+=";"+texto5;
		salida+=";"+totals+"}";
	} // SumaEntero

	/**
	 * Only the first two fields take part; Configura0 hides the rest.
	 */
	public void RestaEntero() {
		Double resta = valor1-valor2;
		String totals = resta.toString();
		// quitar los ceros finales
		while (totals.charAt(totals.length()-1)=='0') totals=totals.substring(0,totals.length()-1);
		// no dejar punto  final
		if (totals.charAt(totals.length()-1)=='.') totals=totals.substring(0,totals.length()-1);
		salida="{s"+texto1;
		salida+=";"+texto2;
		salida+=";"+totals+"}";
	} // RestaEntero
	
	/**
	 * Integer long division. Both operands are truncated to int first, so 7.9 / 2 becomes 7 / 2.
	 * Quotient and remainder follow Java int rules, so the remainder takes the sign of the
	 * dividend.
	 */
	public void DivideEntero() {
		int Dividen=(int)valor1, Divisor=(int)valor2;
		// With a zero divisor, salida stays the empty string set in onAcepta.
		if (Divisor==0) return; // Acabar si divisor es 0
		int Cociente=Dividen/Divisor;
		int RestoFin  = Dividen - (Divisor*Cociente);
		// An int quotient has at most 10 digits, so the 64 slots are never exhausted.
		int[] Restos = new int[64];
		int RestosActual=0, RestosAct=RestoFin;
		// The counting loops below give 0 for a zero or negative value. Example 125 / 5: Tamano1
		// 1, Tamano2 3, Tamano3 2. Since 3 = 1 + 2, Tamano1 becomes 2 and then 3.
		int Tamano1=0, Tamano2=0, Tamano3=0;
		// calcular tamano del Divisor
		for (int divisor=Divisor; divisor>0; divisor /= 10) Tamano1++;
		// calcular tamano del Dividendo
		for (int divisor=Dividen; divisor>0; divisor /= 10) Tamano2++;
		// calcular tamano del Cociente
		for (int divisor=Cociente; divisor>0; divisor /= 10) Tamano3++;
		// si el dividendo ocupa lo mismo que divisor y cociente juntos, sumar uno
		if (Tamano2==Tamano1+Tamano3) Tamano1++;
		// sumar uno al tamano del "Divisor"
		Tamano1++;
		// resultado indicado con {d}
		salida="{d"+Dividen+";"+Divisor+";"+Cociente+";";
		// recorrer las cifras del cociente de derecha a izquierda
		while (Cociente!=0) {
			// Each slot holds the divisor times one quotient digit plus a tenth of the previous
			// slot. For 125 / 5, digit 5 gives 25 with carry 2, and digit 2 gives 10 + 2 = 12.
			final int digito = Cociente % 10;
			Cociente /= 10;
			Restos[RestosActual]= Divisor*digito+RestosAct;
			RestosAct = Restos[RestosActual++]/10;
		} // while cociente
		// Steps back to the last filled slot. With a zero quotient the loop never ran and the
		// index becomes -1, so only the final remainder is written. For 47 / 5, salida is
		// "{d47;5;9;02}".
		RestosActual--;
		// añadir un campo por posicion, separado con ";" y relleno con ceros hasta Tamano1
		while (RestosActual>0) salida+=PonCeros(Restos[--RestosActual],Tamano1);
		// resto final, cerrado con "}"
		salida+=PonCerosB(RestoFin,Tamano1);
	} // DivideEntero
	
	/**
	 * Pads with leading zeros until the number fills tamano characters, then adds the ";"
	 * separator: PonCeros(5, 3) gives "005;".
	 */
	private String PonCeros(int restos, int tamano) {
		String valor=restos+";";
		while (valor.length()<tamano+1) valor="0"+valor;
		return valor;
	} // PonCeros
	
	/**
	 * Pads to tamano characters including the closing "}", so the number gets one character fewer
	 * than in PonCeros: PonCerosB(2, 3) gives "02}".
	 */
	private String PonCerosB(int restos, int tamano) {
		String valor=restos+"}";
		while (valor.length()<tamano) valor="0"+valor;
		return valor;
	} // PonCerosB
	
	private void MultiplicaEntero() {
		int Multi1 = (int)valor1;
		int Multi2 = (int)valor2;
		int Result = Multi1 * Multi2;
		int multip=Multi2;
		// formato: {m mult1;mult2; producto de mult1 por cada cifra de mult2 (vacio si la cifra es 0); total}
		// el separador es ";" y todo va entre llaves "{m}"
		salida = "{m"+Multi1+";"+Multi2+";";
		// Partial products run from the rightmost digit of the second factor leftwards, with an
		// empty field for a 0 digit. 12 x 305 gives "{m12;305;60;;36;3660}". A zero second factor
		// gives no partial products: "{m12;0;0}".
		while (multip!=0) {
			final int digito = multip % 10;
			multip /= 10;
			salida += digito==0 ? ";": Multi1*digito+";";
		} // while
		salida+=Result+"}";
	} // MultiplicaEntero
	
	/**
	 * Fraction sum over the common denominator b·d, found without reducing first. Any term that is
	 * zero or blank makes the method return with salida empty.
	 */
	private void SumaFraccion() {
		int a = (int)valor1;
		int b = (int)valor2;
		int c = (int)valor3;
		int d = (int)valor4;
		if (a==0 || b==0 || c==0 || d==0) return;
		salida = "[a|b] + [c|d] = ["+a+"|"+b+"] + ["+c+"|"+d+"]";
		// The cross-multiplication line appears only for different denominators; equal ones still
		// end over b·d. 1/2 + 1/3 gives [5|6] with nothing to simplify. 1/4 + 1/4 gives [8|16] and
		// then "= [1|2]".
		if (b!=d) salida+="@@@@@@["+a+" · "+d+"|"+b+" · "+d+"] + ["+c+" · "+b+"|"+d+" · "+b+"]";
		salida+="@@@@@@["+(a*d)+" + "+(c*b)+"|"+(b*d)+"] = ["+(a*d+c*b)+"|"+(b*d)+"] ";
		salida+=Simplifica(a*d+c*b, b*d);
	} // SumaFraccion
	
	private void RestaFraccion() {
		int a = (int)valor1;
		int b = (int)valor2;
		int c = (int)valor3;
		int d = (int)valor4;
		if (a==0 || b==0 || c==0 || d==0) return;
		salida = "[a|b] - [c|d] = ["+a+"|"+b+"] - ["+c+"|"+d+"]";
		if (b!=d) salida+="@@@@@@["+a+" · "+d+"|"+b+" · "+d+"] - ["+c+" · "+b+"|"+d+" · "+b+"]";
		salida+="@@@@@@["+(a*d)+" - "+(c*b)+"|"+(b*d)+"] = ["+(a*d-c*b)+"|"+(b*d)+"] ";
		salida+=Simplifica(a*d-c*b, b*d);
	} // RestaFraccion
	
	private void MultiplicaFraccion() {
		int a = (int)valor1;
		int b = (int)valor2;
		int c = (int)valor3;
		int d = (int)valor4;
		if (a==0 || b==0 || c==0 || d==0) return;
		salida = "[a|b] · [c|d] = ["+a+"|"+b+"] · ["+c+"|"+d+"]";
		salida+= " = ["+a+" · "+c+"|"+b+" · "+d+"] = ["+(a*c)+"|"+(b*d)+"] ";
		salida+= Simplifica(a*c, b*d);
	} // MultiplicaFraccion
	
	private void DivideFraccion() {
		int a = (int)valor1;
		int b = (int)valor2;
		int c = (int)valor3;
		int d = (int)valor4;
		if (a==0 || b==0 || c==0 || d==0) return;
		// Division is shown as multiplying by the second fraction turned over, so the result is
		// a·d over b·c.
		salida = "[a|b] : [c|d] = ["+a+"|"+b+"] : ["+c+"|"+d+"] = ["+a+"|"+b+"] : ["+d+"|"+c+"]";
		salida+= " = ["+a+" · "+d+"|"+b+" · "+c+"] = ["+(a*d)+"|"+(b*c)+"] ";
		salida+= Simplifica(a*d, b*c);
	} // DivideFraccion
	
	/**
	 * Quadratic equation with coefficients truncated to int. A negative discriminant has no real
	 * roots, and a zero a would divide by zero, so both get the no-solution text.
	 */
	private void SegundoGrado() {
		int a = (int)valor1;
		int b = (int)valor2;
		int c = (int)valor3;
		// calcular el valor del discriminante
		int m = (b*b)-(a*4*c);
		String salida0  ="@@@@Esta ecuación no tiene solución."; // indicar que no hay solucion
		// Rotulo formula inicial
		salida = "@@[-b ± ¡b¿2? - 4·a·c!|   2·a] = ["+(-b)+" ± ¡"+(b)+"¿2? - 4·"+a+"·"+c+"!|   2·"+a+"]";
		salida+= "@@@@@@  = ["+(-b)+" ± ¡"+m+"!|   "+(a*2)+"]";
		// si el discriminante es <0 o a=0 no hay solucion
		if (m<0 || a==0) {
			salida+= salida0;  // mostrar salida de no hay solución
			return;
		} // salida0
		// m is a perfect square exactly when its truncated root squared gives m back. Only then
		// are the roots exact integers over 2a, passed to Simplifica; otherwise they are shown
		// with two decimals. Example 1, -5, 6: m = 1, roots 6/2 and 4/2.
		int r = (int)Math.sqrt(m);
		if (m==r*r) { // Si el discriminante es un cuadrado perfecto, mostrar el resultado como fraccion
			salida+= String.format("@@@@x_1_ = [%d + %.2f|  %d] = [%.0f|%d] %s@@",-b,Math.sqrt(m),a*2,-b+Math.sqrt(m),a*2, Simplifica((int)(-b+Math.sqrt(m)),a*2));
			salida+= String.format("@@@@x_2_ = [%d - %.2f|  %d] = [%.0f|%d] %s@@",-b,Math.sqrt(m),a*2,-b-Math.sqrt(m),a*2, Simplifica((int)(-b-Math.sqrt(m)),a*2));
		} else {
			salida+= String.format("@@@@x_1_ = [%d + %.2f|  %d] = [%.2f|%d] = %.2f",-b,Math.sqrt(m),a*2,-b+Math.sqrt(m),a*2, (-b+Math.sqrt(m))/(a*2));
			salida+= String.format("@@@@x_2_ = [%d - %.2f|  %d] = [%.2f|%d] = %.2f",-b,Math.sqrt(m),a*2,-b-Math.sqrt(m),a*2, (-b-Math.sqrt(m))/(a*2));
		} // m y a
	} // Segundo grado
	
  /**
   * Reduces by trial division. The same divisor is retried after a hit, so powers go in one pass:
   * 8/16 divides by 2 three times to 1/2. The loop stops once the divisor exceeds either value, so
   * a zero numerator returns at once. Returns "" when nothing divided, "= n" when the denominator
   * ends as 1, and "= [n|d]" otherwise.
   */
  private String Simplifica(int numerador, int denominador) {
  	// Divide numerador y denominador por sus divisores comunes;
  	// si se ha podido simplificar devuelve el resultado, si no, una cadena vacia
  	boolean negDen=false, simple=true;
  	int divisor=2;
  	
  	// guardar los signos
  	boolean negNum=numerador<0;
  	// Work is done on absolute values. Two negatives cancel, and a single minus is put back on the
  	// side it came from: -6/4 gives "= [-3|2]".
  	if (denominador<0) negDen=true;
  	// trabajar con valores positivos
  	if (negNum) numerador=-numerador;
  	if (negDen) denominador=-denominador;
  	// si ambos son negativos el resultado es positivo
    if (negNum&&negDen) negNum=negDen=false;
    while ((divisor<=numerador)&&(divisor<=denominador)) {
    	// si ambos son divisibles, dividir
			if ((numerador%divisor==0) && (denominador%divisor==0)) {
				  numerador /= divisor;
				  denominador/= divisor;
				  simple=false;
			} else divisor++;
    } // while
		// volver el signo si es el caso
		if (negNum) numerador=-numerador;
		if (negDen) denominador=-denominador;
	  return simple?"":denominador==1?"= "+numerador:"= ["+numerador+"|"+denominador+"]";
  } // Simplifica
  
  private String SimplificaRaiz(int radicando) {
  	// Sacar de la raiz los factores cuadrados del radicando
  	int divisor=2;
  	int r=(int)Math.sqrt(radicando);

  	if (r*r!=radicando) {
  	  r=1;
	    while (divisor*divisor<=radicando) {
	    	// si el cuadrado del divisor divide al radicando,
	    	// el divisor pasa a multiplicar fuera de la raiz
	      if ((radicando%(divisor*divisor))==0) {
	        radicando /= divisor*divisor;
	        r		  *= divisor;
	      }
	      else divisor++;
	    }
	    return r==1?"":"= "+r+"¡"+radicando+"!";
  	} else return "= "+r;
  }
  
  /**
   * Builds text only. The exponents are added, and a, n and m are truncated to int.
   */
  private void MultiplicaPotencia() {
  	int a   = (int)valor1;
  	int n = (int)valor2;
  	int m = (int)valor3;
    salida  = "a¿n? · a¿m? = "+a+"¿"+n+"? · "+a+"¿"+m+"? = "+a+"¿"+n+"+"+m+"? = "+a+"¿"+(n+m)+"??";
  } // MultiplicaPotencia
    
  private void DividePotencia() {
  	int a   = (int)valor1;
  	int n = (int)valor2;
  	int m = (int)valor3;
    salida  = "[a¿n?|a¿m?] = ["+a+"¿"+n+"?|"+a+"¿"+m+"?] = "+a+"¿"+n+"-"+m+"? = "+a+"¿"+(n-m)+"??";
  } // DividePotencia
    
  private void PotenciaPotencia() {
  	int a   = (int)valor1;
  	int n = (int)valor2;
  	int m = (int)valor3;
    salida  = "(a¿n?)¿m? = ("+a+"¿"+n+"?)¿"+m+"? = "+a+"¿"+n+" · "+m+"? = "+a+"¿"+(n*m)+"??";
  } // PotenciaPotencia
    
  /**
   * Pythagoras with a as the hypotenuse. Values are truncated to int before squaring. Exactly one
   * of the three must be missing, and anything below 1, blank included, counts as missing.
   */
  private void Pitagoras() {
  	int A=(int)valor1;
  	int B=(int)valor2;
  	int C=(int)valor3;
  	int a = (int)Math.pow(A,2);
  	int b = (int)Math.pow(B,2);
  	int c = (int)Math.pow(C,2);
  	int n=0;
 	
  	if (A<1) n++;
  	if (B<1) n++;
  	if (C<1) n++;
  	
  	// This check runs before the missing count, so a given hypotenuse shorter than a given leg is
  	// reported even when all three are filled.
  	if (A>0 && (A<B || A<C)) salida = "La hipotenusa debe ser mayor@@que cualquiera de los catetos.";
  	else {

  	// Example a = 5, b = 3, c blank: c = √(25 − 9) = √16 = 4.00.
  	if (n==1) {
  		if (C==0) salida = String.format("a¿2? = b¿2? + c¿2?@@@@%d¿2? = %d¿2? + c¿2?@@@@c¿2? = %d¿2? - %d¿2?@@@@c = ¡%d - %d! = ¡%d! = %.2f",A,B,A,B,a,b,(a-b),Math.sqrt(a-b));
  		if (A==0) salida = String.format("a¿2? = b¿2? + c¿2? = %d¿2? + %d¿2? @@@@a = ¡%d + %d! = ¡%d! = %.2f",B,C,c,b,(c+b),Math.sqrt(c+b));
  		if (B==0) salida = String.format("a¿2? = b¿2? + c¿2?@@@@%d¿2? = %d¿2? + b¿2?@@@@b¿2? = %d¿2? - %d¿2?@@@@b = ¡%d - %d! = ¡%d! = %.2f",A,C,A,C,a,c,(a-c),Math.sqrt(a-c));
  	} else salida = "Introduce dos valores (a, b ó c)@@ y deja el tercero en blanco.";
  	}
  	
  } // Pitagoras

  /**
   * The second and third numbers are listed only when positive, but all three always go into
   * CalculaMcm, and the positive ones into CalculaMcd.
   */
  private void FactoresPrimos() {
   salida = SacaFactores(FactoresPrimos((int)valor1));
   if (valor2>0) salida+=      "{1100}"+SacaFactores(FactoresPrimos((int)valor2));
   if (valor3>0) salida+=      "{1210}"+SacaFactores(FactoresPrimos((int)valor3));
   salida+=CalculaMcm()+CalculaMcd();
   return;
  } // FactoresPrimos

  /**
   * Returns value/factor pairs followed by what is left: 12 gives [12, 2, 6, 2, 3, 3, 1]. A value
   * below 2 never enters the loop, so 0 gives [0] and 1 gives [1].
   */
  private ArrayList<Integer> FactoresPrimos(int entero) {
  	int primos=2;
  	// coger el numero y dividir por todos los primos posibles
    ArrayList<Integer> matriz=new ArrayList<Integer>();

    while ((entero!=1)&&(entero>=primos)) {
    	if ((entero%primos)==0) {
  	    matriz.add(entero);
  	    matriz.add(primos);
  	    entero/=primos;
    	} else primos++;
    } // while
    // ultimo valor añadir
    matriz.add(entero);
    // devolvemos los pares numero, factor
    return matriz;
  } // FactoresPrimos Numero Indice
  
  /**
   * Same trial division, keeping only the factors and the final remainder: 12 gives [2, 2, 3, 1],
   * and 7 gives [7, 1].
   */
  private ArrayList<Integer> FactoresPrimos1(int entero) {
  	int primos=2;
  	// coger el numero y dividir por todos los primos posibles
    ArrayList<Integer> matriz=new ArrayList<Integer>();

    while ((entero!=1)&&(entero>=primos)) {
    	if ((entero%primos)==0) {
  	    matriz.add(primos);
    	  entero/=primos;
    	} else primos++;
    } // while
    // ultimo valor añadir
    matriz.add(entero);
    // devolvemos los factores
    return matriz;
  } // FactoresPrimos1
  
  /**
   * Joins the list with ";" between "{f" and "}": [7, 7, 1] gives "{f7;7;1}".
   */
  private String SacaFactores(ArrayList<Integer> factor) {
    String trozos="{f"; boolean primer=false;
    
    for (int primos : factor) {
      // separar con ";" a partir del segundo
    	if (primer) trozos+=";";
      trozos+=primos;
      primer=true;
    } // for
    return trozos+="}";
  } // SacaFactores
  
  /**
   * For each n from 2 up to the largest entry of the three lists, the exponent is the highest
   * count of n in any list. The lists hold only primes plus a remainder below 2, so composite n
   * and the remainder never count. 12, 18 and a blank give 2² · 3² = 36.
   */
  private String CalculaMcm() {
  	ArrayList<Integer> matriz1=FactoresPrimos1((int)valor1);
  	ArrayList<Integer> matriz2=FactoresPrimos1((int)valor2);
  	ArrayList<Integer> matriz3=FactoresPrimos1((int)valor3);
  	Map<Integer, Integer> MiCoMu = new HashMap<Integer, Integer>();
    String trozos="@@@@mcm = "; int mcm=1;
    // para cada primo se toma el mayor numero de veces que aparece en los tres números
    int maximo=DimeMaximo(matriz1); // Guardar el maximo
    if (maximo<DimeMaximo(matriz2)) maximo=DimeMaximo(matriz2); // si el siguiente es mayor guardarlo
    if (maximo<DimeMaximo(matriz3)) maximo=DimeMaximo(matriz3); // si el siguiente es mayor guardarlo
	  // no mirar los valores mayores que el maximo detectado en los tres valores
	  for (int n=2; n <= maximo; n++ ) {
	  	int cuanto=mcmCuenta(n, matriz1);
	    if (cuanto<mcmCuenta(n, matriz2)) cuanto=mcmCuenta(n, matriz2);
	    if (cuanto<mcmCuenta(n, matriz3)) cuanto=mcmCuenta(n, matriz3);
	  	// si aparece, guardarlo en MiCoMu
	  	if (cuanto>0) {
	  		MiCoMu.put(n, cuanto);
    		trozos+=n+"¿"+cuanto+"? · ";
    		mcm*=(int)Math.pow(n,cuanto);
	  	}
	  } // for
	    
  	trozos=trozos.substring(0,trozos.length()-2);
    trozos+=" = "+mcm;
    return trozos;
  } // CalculaMcm

  private String CalculaMcd() {
  	ArrayList<Integer> matriz1=FactoresPrimos1((int)valor1);
  	ArrayList<Integer> matriz2=FactoresPrimos1((int)valor2);
  	ArrayList<Integer> matriz3=FactoresPrimos1((int)valor3);
  	Map<Integer, Integer> MiCoMu = new HashMap<Integer, Integer>();
    String trozos="@@@@mcd = "; int mcd=1;
    // para cada primo se toma el menor numero de veces que aparece en los números dados
    int maximo=DimeMaximo(matriz1); // Guardar el maximo
    if (maximo<DimeMaximo(matriz2)) maximo=DimeMaximo(matriz2); // si el siguiente es mayor guardarlo
    if (maximo<DimeMaximo(matriz3)) maximo=DimeMaximo(matriz3); // si el siguiente es mayor guardarlo
	  // no mirar los valores mayores que el maximo detectado en los tres valores
	  for (int n=2; n <= maximo; n++ ) {
	  	int cuanto=mcmCuenta(n, matriz1);
	    if (valor2>0 && cuanto>mcmCuenta(n, matriz2)) cuanto=mcmCuenta(n, matriz2);
	    if (valor3>0 && cuanto>mcmCuenta(n, matriz3)) cuanto=mcmCuenta(n, matriz3);
	  	// si aparece, guardarlo en MiCoMu
	  	if (cuanto>0) {
	  		MiCoMu.put(n, cuanto);
    		trozos+=n+"¿"+cuanto+"? · ";
    		mcd*=(int)Math.pow(n,cuanto);
	  	}
	  } // for
	    
  	trozos=trozos.substring(0,trozos.length()-2);
    trozos+=" = "+mcd;
    return trozos;
  } // CalculaMcd

  /**
   * Counts how often indice occurs in the list.
   */
  private int mcmCuenta(int indice, ArrayList<Integer> matriz) {
  	int cuanto=0;
    for (int primos : matriz) {
      // contar las veces que aparece el indice
      if (primos==indice) cuanto++;
    } // for
    return cuanto;
  } // mcmCuenta
  
  /**
   * Returns the largest entry, or 0 if nothing is positive; this bounds the loop in CalculaMcm.
   */
  private int DimeMaximo(ArrayList<Integer> matriz) {
  	int maximo=0;
    for (int primos : matriz)
      // quedarse con el mayor
    	if (primos>maximo) maximo=primos;
    return maximo;
  } // DimeMaximo
  
  /**
   * Equilateral triangle from its side l or its height h, exactly one of them, using h² = l² −
   * (l/2)² = 3l²/4. Example l = 2: h = √3 ≈ 1.73, area ≈ 1.73.
   */
  private void AreaTriEqu() {
  	double l = valor1;
  	double h = valor2;
  	int n=0;
  	if (l>0) n++; if (h>0) n++;
  	if (n==1) {
  		salida="Area = [l · h|  2]@@#Aplicamos el teorma de Pitágoras,@@@@# l¿2? = ( [l|2] )¿2? + h¿2? = [ l¿2?|4] + h¿2?";
  		// falta l
  		if (l==0) {l=Math.sqrt(4*(h*h)/3); salida+=String.format("@@#3 · l¿2? = 4 · h¿2?@@@@#l¿2? = [4 · h¿2?|   3] = [4 · %.2f¿2?|   3] = %.2f@@#l = ¡%.2f! = %.2f",h,((4*(h*h))/3),(4*(h*h))/3,l);}
  		// falta h
  		else {h=Math.sqrt(3*(l*l)/4); salida+=String.format("@@#3 · l¿2? = 4 · h¿2?@@@@#h¿2? = [3 · l¿2?|   4] = [3 · %.2f¿2?|   4] = %.2f@@#h = ¡%.2f! = %.2f",l,(3*(l*l)/4),3*(l*l)/4,h);}
  		salida+=String.format("@@@@#Area = [l · h|  2] = [%.2f · %.2f|  2] = %.2f",l,h,l*h/2);
  	} else salida="Introduce valor (l ó h)@@ y deja el otro en blanco.";
  } // AreaTriEqu
  
  /**
   * Right triangle with a as the hypotenuse and b, c as the legs; exactly two must be non-zero.
   * With both legs, the area is b·c/2 directly; otherwise the missing leg is √(a² − other²).
   * Example a = 5, b = 3: c = 4, area 6.
   */
  private void AreaTriRec() {
  	double a = valor1;
  	double b = valor2;
  	double c = valor3;
  	int n=0;
  	if (a!=0) n++; if (b!=0) n++; if (c!=0) n++;
  	if (n==2) {
  	  if (a==0)      salida=AreaTriRecB(b,c);
  	  else if (b==0) salida=AreaTriRecA2(a,c);
  	  else           salida=AreaTriRecA(a,b);
  	} else salida="Introduce dos valores (a, b ó c)@@ y deja el tercero en blanco.";
  } // AreaTriRec
  
  private String AreaTriRecB(double b, double c) {
  	return String.format("Area = [b · c|   2] = [%.2f · %.2f|     2] = [%.2f|  2] = %.2f",b,c,b*c,b*c/2);
  } // AreaTriRecB
  /**
   * Given the hypotenuse and leg b, derives leg c.
   */
  private String AreaTriRecA(double a, double b) {
  	String salida=AreaTriRecT1();
   	salida+=String.format("@@c = ¡a¿2? - b¿2?! = ¡%.2f¿2? - %.2f¿2?!@@# = ¡%.2f - %.2f! = ¡%.2f! = %.2f@@@@@@",a,b,a*a,b*b,a*a-b*b,Math.sqrt(a*a-b*b));
  	salida+=AreaTriRecB(b,Math.sqrt(a*a-b*b))+"@@";
    return salida;
  } // AreaTriRecA
  /**
   * Given the hypotenuse and leg c, derives leg b.
   */
  private String AreaTriRecA2(double a, double c) {
  	String salida=AreaTriRecT1();
   	salida+=String.format("@@b = ¡a¿2? - c¿2?! = ¡%.2f¿2? - %.2f¿2?!@@# = ¡%.2f - %.2f! = ¡%.2f! = %.2f@@@@@@",a,c,a*a,c*c,a*a-c*c,Math.sqrt(a*a-c*c));
  	salida+=AreaTriRecB(Math.sqrt(a*a-c*c),c)+"@@";
    return salida;
  } // AreaTriRecA2
  private String AreaTriRecT1() {
  	return "Area = [b · c|   2]@@@@Aplicamos el teorma de pitágoras,@@@@@@ a¿2? = b¿2? + c¿2?@@@@";
  } // AreaTriRecT1
  
  /**
   * Isosceles triangle with equal sides l, base b and height h; exactly two must be non-zero. With
   * l blank, b and h are used as they are. Example l = 5, b = 6: h = √(25 − 9) = 4, area 12.
   */
  private void AreaTriIso() {
  	double l = valor1;
  	double b = valor2;
  	double h = valor3;
  	int n=0;
  	if (l!=0) n++; if (b!=0) n++; if (h!=0) n++;
  	if (n==2) {
  	  salida="Area = [b · h|  2]";
  	  // hay l: falta b o h
  	  if (l!=0) {
  	  	// falta b
	  		if (b==0) {
		  		salida+="@@#Aplicamos el teorma de Pitágoras,@@@@# l¿2? = ([b|2])¿2? + h¿2? = [b¿2?|4] + h¿2?";
		  		b=Math.sqrt((l*l-h*h)*4);
		  		salida+=String.format("@@#b¿2? = 4 · (l¿2? - h¿2?) = 4 · (%.2f¿2? - %.2f¿2?) = %.2f@@#b = ¡%.2f! = %.2f",l,h,(4*(l*l-h*h)),(4*(l*l-h*h)),b);}
	  		else {
		  		salida+="@@#Aplicamos el teorma de Pitágoras,@@@@# l¿2? = ([b|2])¿2? + h¿2?";
		  		// falta h
		  		h=Math.sqrt(l*l-(b*b)/4);
		  		salida+=String.format("@@#h¿2? = (l¿2? - (b/2)¿2?) = (%.2f¿2? - %.2f¿2?) = %.2f@@#h = ¡%.2f! = %.2f",l,b/2,(l*l-(b*b)/4),l*l-(b*b)/4,h);}
  	  }
  	  salida+=String.format("@@#Area = [b · h|  2] = [%.2f · %.2f|  2] = %.2f",b,h,b*h/2);
  	} else salida="Introduce dos valores (l, b ó h)@@ y deja el tercero en blanco.";
  } // AreaTriIso
  
  /**
   * Square from side l or diagonal d, truncated to int. From d the area is d²/2, and dividing by
   * 2.0 keeps the half: d = 3 gives 4.50.
   */
  private void AreaCuadrado() {
  	int l = (int)valor1;
  	int d = (int)valor2;
  	int n=0;
  	if (l!=0) n++; if (d!=0) n++;
  	if (n==1) {
  		if (d==0) salida=String.format("Area = l · l = %d · %d = %d",l,l,l*l);
  		else {
    		salida="Area = l · l = l¿2?@@@@Aplicamos el teorema de Pitágoras,@@@@  d¿2? = l¿2? + l¿2? = 2 · l¿2?@@@@";
    		salida+=String.format("%d¿2? = 2 · l¿2?@@@@l¿2? = [%d|  2] = %.2f",d,d*d,(d*d/2.0));
    		salida+=String.format("@@@@Area = l¿2? = %.2f",d*d/2.0);
  		}
  	} else salida="Introduce un valor (l ó d)@@ y deja el otro en blanco.";
  } // AreaCuadrado
  
  /**
   * Rectangle from two of a, b and diagonal d, all truncated to int. With d given, the missing
   * side is √(d² − other²): d = 5, b = 3 gives a = 4, area 12.00.
   */
  private void AreaRectangulo() {
  	int a = (int)valor1;
  	int b = (int)valor2;
  	int d = (int)valor3;
  	int n=0;
  	if (a!=0) n++; if (b!=0) n++; if (d!=0) n++;
  	if (n==2) {
  		if (d==0) salida=String.format("Area = a · b = %d · %d = %d",a,b,a*b);
  		else {
    		salida="Area = a · b@@@@Aplicamos el teorema de Pitágoras,@@@@  d¿2? = a¿2? + b¿2?   ";
  	  	// falta a
    		if (a==0) {
					salida+=String.format("%d¿2? = a¿2? + %d¿2?@@@@a¿2? = %d¿2? - %d¿2? = %d - %d = %d@@@@",d,b,d,b,d*d,b*b,d*d-b*b);
					salida+=String.format("a = ¡%d! = %.2f@@@@Area = a · b = %.2f · %d = %.2f",d*d-b*b,Math.sqrt(d*d-b*b),Math.sqrt(d*d-b*b),b,Math.sqrt(d*d-b*b)*b);
    		}
	  	  // falta b
    		if (b==0) {
					salida+=String.format("%d¿2? = %d¿2? + b¿2?@@@@b¿2? = %d¿2? - %d¿2? = %d - %d = %d@@@@",d,a,d,a,d*d,a*a,d*d-a*a);
					salida+=String.format("b = ¡%d! = %.2f@@@@Area = a · b = %d · %.2f = %.2f",d*d-a*a,Math.sqrt(d*d-a*a),a,Math.sqrt(d*d-a*a),Math.sqrt(d*d-a*a)*a);
  	  		}
  		}
  	} else salida="Introduce dos valores (a, b ó d)@@ y deja el tercero en blanco.";
  } // AreaRectangulo
  
  /**
   * Rhombus with diagonals d, D and side l, truncated to int; two must be non-zero. With l given,
   * the missing diagonal follows from l² = (d/2)² + (D/2)². l = 5, D = 8 gives d²/4 = 9, d = 6,
   * area 24.00.
   */
  private void AreaRombo() {
  	int d = (int)valor1;
  	int D = (int)valor2;
  	int l = (int)valor3;
  	int n=0;
  	if (d!=0) n++; if (D!=0) n++; if (l!=0) n++;
  	if (n==2) {
  	  if (l==0) salida=String.format("Area = [d · D|  2] = [%d · %d|   2] = %.2f",d,D,d*D/2.0);
  		else {
    		salida="Area = [d · D|  2]@@@@Aplicamos el teorema de Pitágoras,@@@@l¿2? = ([d|2])¿2? + ([D|2])¿2?           ";
  	  	// falta d
    		if (d==0) {
					salida+=String.format("%d¿2? = ([d|2])¿2? + ( [%d|2] )¿2?@@@@%d = [d¿2?|4] + %.2f         [d¿2?|4] = %d - %.2f = %.2f ",l,D,l*l,(D*D/4.0),l*l,(D*D/4.0),(l*l-(D*D/4.0)));
					salida+=String.format("@@@@d¿2? = %.2f · 4 = %.2f       d= ¡%.2f! = %.2f@@@@",(l*l-(D*D/4.0)),(l*l-(D*D/4.0))*4,(l*l-(D*D/4.0))*4,Math.sqrt((l*l-(D*D/4.0))*4));
					salida+=String.format("Area = [d · D|  2] = [%.2f · %d|  2] = %.2f",Math.sqrt((l*l-(D*D/4.0))*4),D,Math.sqrt((l*l-(D*D/4.0))*4)*D/2.0);
    		}
	  	  // falta D
    		if (D==0) {
					salida+=String.format("%d¿2? = ([D|2])¿2? + ([%d|2])¿2?@@@@%d = [D¿2?|4] + %.2f         [D¿2?|4] = %d - %.2f = %.2f ",l,d,l*l,(d*d/4.0),l*l,(d*d/4.0),(l*l-(d*d/4.0)));
					salida+=String.format("@@@@D¿2? = %.2f · 4 = %.2f       D= ¡%.2f! = %.2f@@@@",(l*l-(d*d/4.0)),(l*l-(d*d/4.0))*4,(l*l-(d*d/4.0))*4,Math.sqrt((l*l-(d*d/4.0))*4));
					salida+=String.format("Area = [d · D|  2] = [%.2f · %d|  2] = %.2f",Math.sqrt((l*l-(d*d/4.0))*4),d,Math.sqrt((l*l-(d*d/4.0))*4)*d/2.0);
    		}
  	  }
  	} else salida="Introduce dos valores (a, b ó d)@@ y deja el tercero en blanco.";
  } // AreaRombo
  
  /**
   * Regular polygon. The number of sides n is required, plus exactly two of side l, apothem a and
   * radius r, as ints, linked by r² = (l/2)² + a². r = 5, a = 4 gives l = 6.
   */
  private void AreaPoligono() {
  	int n = (int)valor1;
  	int l = (int)valor2;
  	int a = (int)valor3;
  	int r = (int)valor4;
  	if (n<1) salida="El número de lados es un dato obligatorio.";
  	else {
	  	int m=0;
	  	if (l>0) m++; if (a>0) m++; if (r>0) m++;
	  	if (m==2) {
	  		salida="Area = [Perimetro · Apotema|          2]@@@@Perimetro = l · n";
	  	  // falta r
	  		if(r==0) salida+=String.format(" = %d · %d = %d@@@@Area = [%d · %d|   2] = %.2f",l,n,l*n,l*n,a,l*n*a/2.0);
	  		// falta a
	  		else if (a==0) {
	  			salida+=String.format(" = %d · %d = %d",l,n,l*n);
	  			salida+="@@@@Aplicamos el teorema de Pitágoras,@@@@r¿2? = ([l|2])¿2? + a¿2?           ";
					salida+=String.format("%d¿2? = ([%d|2])¿2? + a¿2?@@@@%d = [%d|4] + a¿2?         a¿2? = %d - %.2f = %.2f@@@@a = ¡%.2f! = %.2f",r,l,r*r,l*l,r*r,l*l/4.0,r*r-l*l/4.0,r*r-l*l/4.0,Math.sqrt(r*r-l*l/4.0));
					salida+=String.format("@@@@Area = [%d · %.2f|    2] = %.2f",l*n,Math.sqrt(r*r-l*l/4.0),(l*n)*(Math.sqrt(r*r-l*l/4.0))/2.0);
	  		}
	  		// falta l
	  		else if (l==0) {
	  			salida+="@@@@Aplicamos el teorema de Pitágoras,@@@@r¿2? = ([l|2])¿2? + a¿2?           ";
					salida+=String.format("%d¿2? = ([l|2])¿2? + %d¿2?@@@@%d = [l¿2?|4] + %d         [l¿2?|4] = %d - %d = %d@@@@l¿2? = %d · 4 = %d          l = ¡%d! = %.2f",r,a,r*r,a*a,r*r,a*a,r*r-a*a,r*r-a*a,(r*r-a*a)*4,(r*r-a*a)*4,Math.sqrt((r*r-a*a)*4.0));
					salida+=String.format("@@@@Perimetro = %d · %.2f = %.2f@@@@Area = [%.2f · %d|    2] = %.2f",n,Math.sqrt((r*r-a*a)*4.0),n*Math.sqrt((r*r-a*a)*4.0),n*Math.sqrt((r*r-a*a)*4.0),a,n*Math.sqrt((r*r-a*a)*4.0)*a/2.0);
	  		}
	  	} else salida="Introduce dos valores (l, a ó r)@@ y deja el tercero en blanco.";
	  } // else n
  } // AreaPoligono

  /**
   * Circle from radius r or circumference p, exactly one, with r = p/(2π). Example p = 10: r ≈
   * 1.59, area ≈ 7.96.
   */
  private void AreaCirculo() {
  	int r = (int)valor1;
  	int p = (int)valor2;
  	int m=0;
  	if (r>0) m++; if (p>0) m++;
  	if (m==1) {
  		salida="Area = π r¿2?";
  	  if (p==0) salida+=String.format(" = π · %d¿2? = π · %d = %.2f",r,r*r,Math.PI*r*r);
  		else {
  		salida+=String.format("         Circunferencia p = 2·π·r@@@@%d = 2·π·r       r = [%d|2π] = %.2f",p,p,p/(2*Math.PI));
    		salida+=String.format("@@@@Area = π·r¿2? = π · %.2f¿2?@@@@ = π · %.2f = %.2f",p/(2*Math.PI),(p/(2*Math.PI))*(p/(2*Math.PI)),Math.PI*(p/(2*Math.PI))*(p/(2*Math.PI)));  			
  		}
  	} else salida="Introduce solamente el radio (r)@@ o la longitud de la circunferencia (p).";
  } // AreaCirculo
  
  /**
   * Circular sector. The angle α is always required and is taken in degrees, plus exactly one of r
   * and p. Example r = 2, α = 90: area = π ≈ 3.14.
   */
  private void AreaSector() {
  	int a = (int)valor1;
  	int r = (int)valor2;
  	int p = (int)valor3;
  	int m=0;
  	if (r>0) m++; if (p>0) m++;
  	if (m==1 && a>0) {
  		salida="Area = [π·r¿2?·α|360]";
  	  if (p==0) salida+=String.format(" = [π · %d¿2? · %d|360]@@@@ = [π · %d · %d|360] = %.2f",r,a,r*r,a,Math.PI*r*r*a/360.0);
  		else { 
  		float R=(float)(p/(2*Math.PI));
  		salida+=String.format("         Circunferencia p = 2·π·r@@@@%d = 2·π·r       r = [%d|2π] = %.2f",p,p,R);
    		salida+=String.format("@@@@Area = [π·r¿2?·α|  360] = [π · %.2f¿2? · %d|      360]@@@@ = [π · %.2f · %d|      360] = %.2f",R,a,R*R,a,Math.PI*R*R*a/360.0);  			
  		}
  	} else salida="Introduce siempre el ángulo (α),@@ y solamente el radio (r)@@ o la longitud de la circunferencia (p).";
  } // AreaSector
  
  private void AreaCorona() {
  	// The result is π times R squared minus π times r squared. Both must be positive.
  	int R = (int)valor1;
  	int r = (int)valor2;
  	int m=0;
  	if (R>0) m++; if (r>0) m++;
  	if (m==2) {
  		salida=String.format("Area = π·R¿2? - π·r¿2? = π · %d¿2? - π · %d¿2?@@@@ = %.2f - %.2f = %.2f",R,r,R*Math.PI*R,r*Math.PI*r,(R*Math.PI*R-r*Math.PI*r));  			
  	} else salida="Introduce siempre los valores@@ del radio mayor (R) y menor (r).";
  } // AreaCorona
  
  /**
   * Equilateral triangular prism. m also counts h, so m == 2 means h plus exactly one of perimeter
   * p and side l, where p = 3l. Example l = 2, h = 10: p = 6, lateral 60, triangle height ≈ 1.73,
   * total ≈ 63.46.
   */
  private void AreaPrismaTriEqui() {
  	int h = (int)valor1;
  	float p = (float)valor2;
  	float l = (float)valor3;
  	int m=0;
  	if (h>0) m++; if (p>0) m++; if (l>0) m++;
  	// Se necesita la altura y un dato de la base (p o l)
  	if (m==2 && h!=0) {
  	  if (l==0) {
  	  	salida=String.format("A_L_ = P_B_ · h = %.2f · %d = %.2f@@#A_B_ = [l_T_ · h_T_|  2]",p,h,p*h);
    		salida+=String.format("    l_T_ = [P_B_|3] = %.2f@@#",p/3.0);
    		l=(float)(p/3.0);
  	  } else {
  	  	salida  = String.format("A_L_ = P_B_ · h = 3 · l_T_ * h = 3 · %.2f · %d = %.2f@@#A_B_ = [l_T_ · h_T_|  2]@@#",l,h,3*l*h);
    		p=3*l;
  	  }
    	double ht = Math.sqrt(l*l-(l*l)/4.0);
			salida+="Para calcular la altura, aplicamos@@el teorema de Pitágoras, l_T_¿2? = h_T_¿2? + ([l_T_|2])¿2?@@#";
  		salida+=String.format("h_T_¿2? = l_T_¿2? - ([l_T_|2])¿2? = %.2f¿2? - %.2f¿2? = %.2f@@#",l,p/6.0,l*l-(l*l)/4.0);
  		salida+=String.format("h_T_ = ¡%.2f! = %.2f@@#A_B_ = [l_T_ · h_T_|  2] = [%.2f · %.2f|     2]@@@@= [%.2f|   2] = %.2f@@#",(l*l-(l*l)/4),ht,l,ht,l*ht,(l*ht/2));
  		salida+=String.format("Area = A_L_ + 2 · A_B_@@#= %.2f + 2 · %.2f = %.2f",(p*h),(l*ht/2),(p*h+2*(l*ht)/2.0));
  	} else {salida="Introduce siempre la altura (h)@@y un dato de la base, perimétro (p) o lado (l).";}
  } // AreaPrismaTriEqui
  /**
   * Isosceles triangular prism: h plus exactly two of base b, equal side l and triangle height a.
   * t names the missing value: 0 for a, 1 for b, 2 for l. A blank l overrides a blank b.
   */
  private void AreaPrismaTriIsos() {
  	int h = (int)valor1;
  	double b = valor2;
  	double l = valor3;
  	double a = valor4;
  	int t=0;
  	if (b==0) t=1; if (l==0) t=2;
  	// Falta la altura o no hay dos datos de la base -> Error
  	int m=0;
  	if (b>0) m++; if (l>0) m++; if (a>0) m++;
  	if (m==2 && h!=0) {
		  // The text helper reads valor2..valor4 directly, so it sees the input as typed, not the
		  // values completed below.
		  salida=AreaPrismaTriIsos(t);
		  switch (t) {
        // calcular la altura del triangulo
		  	case 0:
		    	a=Math.sqrt(l*l-b*b/4);
		  	  break;
		  	// calcular la base
		  	case 1:
		    	b=2*Math.sqrt(l*l-a*a);
		  	  break;
        // calcular el lado
		  	case 2:
		  		l=Math.sqrt((b*b)/4+a*a);
		  	  break;
		  }
		  // saber el area lateral
			salida+=String.format("@@#A_L_ = P_B_ · h = (l + l + b) · h@@#= (%.2f + %.2f + %.2f) · %d = %.2f · %d = %.2f@@#",l,l,b,h,(l+l+b),h,((l+l+b)*h));
		  // saber el area de la base-triangulo
  		salida+=String.format("A_B_ = [b · a|  2] = [%.2f · %.2f|     2] = [%.2f|    2] = %.2f@@#",b,a,b*a,(b*a/2));
    	// b·a equals both bases together. Example b = 6, l = 5, h = 10: a = 4, lateral 160, total
    	// 184.
    	salida+=String.format("Area = A_L_ + 2 · A_B_@@#     = %.2f + 2 · %.2f = %.2f",((l+l+b)*h),(b*a/2),((l+l+b)*h+b*a));
  	}	else {salida="Introduce siempre la altura (h)@@y dos datos de la base (b, l, a).";}
  } // AreaPrismaTriIsos
  // texto del calculo del dato que falta de la base
  private String AreaPrismaTriIsos(int t) {
  	String rotulo="";
  	// Matriz falta datos
  	String falta[]={"la altura","la base","el lado",""};
  	rotulo=String.format("Para calcular %s, aplicamos@@el teorema de Pitágoras, l¿2? = a¿2? + ([b|2])¿2?@@#",falta[t]);
  	switch (t) {
			case 0: // si falta la altura
					rotulo+=String.format("a¿2? = l¿2? - ([b|2])¿2? = %.2f¿2? - %.2f¿2? = %.2f@@#a = ¡%.2f! = %.2f",valor3,valor2/2.0,(valor3*valor3-(valor2*valor2)/4),(valor3*valor3-(valor2*valor2)/4),Math.sqrt(valor3*valor3-(valor2*valor2)/4));
				break;
			case 1: // si falta la base
				rotulo+=String.format("b¿2? = 4 · (l¿2? - a¿2?) = 4 · (%.2f¿2? - %.2f¿2?) = %.2f@@#b = ¡%.2f! = %.2f",valor3,valor4,4*(valor3*valor3-valor4*valor4),4*(valor3*valor3-valor4*valor4),Math.sqrt(4*(valor3*valor3-valor4*valor4)));
				break;
			case 2: // si falta el lado
				rotulo+=String.format("l¿2? = a¿2? + ([b|2])¿2? = %.2f¿2? + %.2f¿2? = %.2f@@#b = ¡%.2f! = %.2f",valor4,valor2/2.0,(valor4*valor4+(valor2*valor2)/4),(valor4*valor4+(valor2*valor2)/4),Math.sqrt(valor4*valor4+(valor2*valor2)/4));
		    break;
		}
  	return rotulo;
  } // AreaPrismaTriIsos

  /**
   * Right triangular prism: h plus two of hypotenuse a and legs b, c. t is 0 when a is missing, 1
   * for b and 2 for c, and a blank c overrides a blank b. A leg longer than a given hypotenuse is
   * rejected before the count is checked.
   */
  private void AreaPrismaTriRect() {
  	int h = (int)valor1;
  	double a = valor2;
  	double b = valor3;
  	double c = valor4;
  	// dato de la base que falta: 0 hipotenusa, 1 cateto b, 2 cateto c
  	int t=0;
  	if (b==0) t=1; if (c==0) t=2;
  	// contar los datos de la base
  	int m=0;
  	if (a>0) m++; if (b>0) m++; if (c>0) m++;
  	// Los catetos no pueden ser mayores que la hipotenusa
  	if (a!=0 && (b>a || c>a)) {salida="El valor de un cateto no pude ser@@mayor que el valor de la hipotenusa.";}
  	else {
	  	if (m==2 && h!=0) {
			  salida=AreaPrismaTriRect(t,(int)valor2,(int)valor3,(int)valor4);
			  // completar la base
			  switch (t) {
			  	// calcular la hipotenusa de la base (a)
			  	case 0:
			    	a=Math.sqrt((b*b)+(c*c));
			  	  break;
			  	// calcular el cateto (b)
			  	case 1:
			    	b=Math.sqrt((a*a)-(c*c));
			  	  break;
			  	// calcular el cateto (c)
			  	case 2:
			    	c=Math.sqrt((a*a)-(b*b));
			  	  break;
			  }
			  salida+=String.format("@@#A_L_ = P_B_ · h = (a + b + c) · h@@#= (%.2f + %.2f + %.2f) · %d@@#= %.2f · %d = %.2f@@#",a,b,c,h,(a+b+c),h,((a+b+c)*h));
	  		salida+=String.format("A_B_ = [b · c|  2] = [%.2f · %.2f|  2] = [%.2f|  2] = %.2f@@#",b,c,b*c,(b*c/2));
		  	salida+=String.format("Area = A_L_ + 2 · A_B_@@#     = %.2f + 2 · %.2f = %.2f",(a+b+c)*h,(b*c/2),((a+b+c)*h+b*c));
			} else {salida="Introduce siempre la altura (h)@@y dos datos de la base (a, b, c).";}
  	} 
  } // AreaPrismaTriRect
  private String AreaPrismaTriRect(int t, int a, int b, int c) {
  	String falta[]={"la hipotenusa","el otro cateto","el otro cateto",""};
  	String rotulo="";
  	rotulo=String.format("Para calcular %s, aplicamos@@el teorema de Pitágoras, a¿2? = b¿2? + c¿2?@@#",falta[t]);
  	switch (t) {
			case 0: // si falta la hipotenusa
					rotulo+=String.format("a¿2? = b¿2? + c¿2? = %d¿2? + %d¿2? = %d@@#a = ¡%d! = %.2f",b,c,b*b+c*c,b*b+c*c,Math.sqrt(b*b+c*c));
				break;
			case 1: // si falta el cateto b
					rotulo+=String.format("b¿2? = a¿2? - c¿2? = %d¿2? - %d¿2? = %d@@#b = ¡%d! = %.2f",a,c,a*a-c*c,a*a-c*c,Math.sqrt(a*a-c*c));
				break;
			case 2: // si falta el cateto c
			    rotulo+=String.format("c¿2? = a¿2? - b¿2? = %d¿2? - %d¿2? = %d@@#c = ¡%d! = %.2f",a,b,a*a-b*b,a*a-b*b,Math.sqrt(a*a-b*b));
				break;
		}
  	return rotulo;
  } // AreaPrismaTriRect

  /**
   * Square prism: h plus exactly one of side l, base diagonal d and prism diagonal D. D becomes d
   * through D² = d² + h², then d becomes l through d² = 2l. Both steps run in sequence when only D
   * is given. Example h = 4, D = 5: d = 3, l ≈ 2.12, area ≈ 33.94 + 9.00 = 42.94.
   */
  private void AreaPrismaCuad() {
  	int h = (int)valor1;
  	double l = valor2;
  	double d = valor3;
  	double D = valor4;
  	// Se necesita exactamente un dato complementario
  	int m=0;
  	if (l>0) m++; if (d>0) m++; if (D>0) m++;
  	// Salida mensaje de calculo
  	if (m==1 && h!=0) {
  		salida="El area es  A_L_ + 2 · A_B_ = 4 · l · h + 2 · l¿2?@@";
  	  // Solo hay D: calcular d
	  	if (l==0 && d==0) {
    		salida+="Para calcular el lado,@@ calculemos la diagonal de la base,@ aplicando el teorema de Pitagoras@@ D¿2? = d¿2? + h¿2?            d¿2? = D¿2? - h¿2?@@";
    		salida+=String.format("d¿2? = %.2f¿2? - %d¿2? = %.2f    d = ¡%.2f! = %.2f@@",D,h,(D*D-h*h),D*D-h*h,Math.sqrt(D*D-h*h));
				d=Math.sqrt(D*D-h*h);
	  	}
	  	// ahora, si falta el lado, se calcula a partir de d
	  	if (l==0) {
    		salida+="Para calcular el lado,@aplicamos el teorema de Pitagoras@@d¿2? = l¿2? + l¿2? = 2 · l¿2?       l¿2? = [d¿2?| 2]@@#";
    		salida+=String.format("l¿2? = [%.2f¿2?| 2] = [%.2f| 2]    l = ¡%.2f! = %.2f@@#",d,d*d,d*d/2,Math.sqrt(d*d/2));
  			l=Math.sqrt((d*d)/2);
	  	}
			salida+=String.format("4 · l · h + 2 · l¿2? = 4 · %.2f · %d + 2 · %.2f¿2? =@@#  = %.2f + %.2f = %.2f",l,h,l,4*l*h,2*l*l,(4*l*h+2*l*l));
  	} else {
  		salida="Introduce siempre la altura (h)@y un dato complementario,@lado (l), diagonal del cuadrado (d)@o Diagonal del prisma (D).";
  	}
  } // AreaPrismaCuad

  /**
   * Rectangular prism with the values kept as doubles. It needs exactly one of h and prism
   * diagonal D, and exactly two of a, b and base diagonal d. Example a = 3, b = 4, D = 13: d = 5,
   * h = 12, area 168 + 24 = 192.
   */
  private void AreaPrismaRect() {
  	double h = valor1;
  	double a = valor2;
  	double b = valor3;
  	double d = valor4;
  	double D = valor5;
  	// Error si h y D estan a la vez vacios o llenos,
  	// o si no hay exactamente 2 datos de la base (a, b, d)
  	int m=0;
  	if (a>0) m++; if (b>0) m++; if (d>0) m++;
  	if ((h==0 && D==0) || (h>0 && D>0)) {
  		salida="Para conocer la altura del prisma, introduce h o D";
  	} else {
  		if (m!=2) {
  			salida="Para conocer los lados de la base,@@introduce (solo) 2 datos (a, b, d).";
  		} else {
    		salida="El area es A_L_ + 2 · A_B_@@"; 
	  		// si falta h se calcula a partir de D y de la diagonal d de la base
	    	if (h==0) {
	          // h comes from D and d, so d is first completed from a and b.
	          if (d==0) {
	        	  salida+=" Necesitamos la diagonal de la base.@@Aplicamos el teorema de Pitagoras@@d¿2? = a¿2? + b¿2?";
	        	  d=Math.sqrt(a*a+b*b);
	        	  salida+=String.format(" = %.2f¿2? + %.2f¿2? = %.2f@@d = ¡%.2f! = %.2f@@",a,b,a*a+b*b,a*a+b*b,d);
	          }
	  		  salida+=" Para calcular la altura del prisma,@@ aplicamos el teorema de Pitagoras@@ D¿2? = d¿2? + h¿2?                     h¿2? = D¿2? - d¿2?@@";
	        h=Math.sqrt(D*D-d*d);
	  	  	salida+=String.format("h¿2? = %.2f¿2? - %.2f¿2? = %.2f@@h = ¡%.2f! = %.2f@@#",D,d,D*D-d*d,D*D-d*d,h);
	    	}
	  		// Ahora necesitamos los lados: calcular el que falta a partir de d
	  		if (d!=0) {
	  			String ladoz=a==0?"a":"b";
	  		  String ladoy=a==0?"b":"a";
	  		  double z=a==0?b:a;
	  		  double w=Math.sqrt(d*d-z*z);
	    		  salida+=String.format("Necesitamos ambos lados de la base.@@Aplicamos el teorema de Pitagoras@@@@d¿2? = a¿2? + b¿2?            %s¿2? = d¿2? - %s¿2?@@",ladoz,ladoy);
		    	salida+=String.format("%s¿2? = %.2f¿2? - %.2f¿2? = %.2f            %s = ¡%.2f! = %.2f@@",ladoz,d,z,d*d-z*z,ladoz,(d*d-z*z),Math.sqrt(d*d-z*z));
	    	  if (a==0) a=w;
	    	  if (b==0) b=w;
	  		}
			  salida+=String.format("A_L_ + 2 · A_B_ = P · h + 2 · a · b =@@= 2 · (a + b) · h + 2 · a · b =@@= 2 · (%.2f + %.2f) · %.2f + 2 · %.2f · %.2f =@@#= %.2f + %.2f = %.2f",a,b,h,a,b,(2*(a+b)*h),(2.0*a*b),((2*(a+b)*h)+2*a*b));
    	}
  	}
  } // AreaPrismaRect
  
  /**
   * Regular hexagonal prism: h plus exactly one of side l and apothem a. The side equals the
   * circumradius, so a = √(l² − l²/4) and l = √(4a²/3). The total is 6lh + 6la, where the second
   * term covers both bases. Example l = 2, h = 10: a ≈ 1.73, area ≈ 120 + 20.78 = 140.78.
   */
  private void AreaPrismaHexa() {
  	double h = valor1;
  	double l = valor2;
  	double a = valor3;
  	// Falta h, o hay ambos o ninguno de l y a -> Error
		if (h==0) salida="Para conocer la altura del prisma, introduce h.";
  	else if ((l!=0 && a!=0) || (l==0 && a==0)) salida="Introduce solo lado (l)@o apotema (a), pero al menos uno.";
  	else {
  		salida="El area es A_L_ + 2 · A_B_ = P · h + 2 · [P · a|  2]@@#";
  		// Completar datos
  	  if (a==0) {
  	  	// falta a
    		a=Math.sqrt(l*l-(l*l)/4);
    		salida+="Para calcular la apotema del hexágono,@aplicamos el teorema de Pitagoras@@# l¿2? = a¿2? + ([l|2] )¿2? = a¿2? + [l¿2?|4]@@@@";
    		salida+=String.format("a¿2? = l¿2? - [l¿2?|4] = %.2f¿2? - [%.2f¿2?| 4] = %.2f",l,l,l*l-(l*l)/4);
    		salida+=String.format("      a = ¡%.2f! = %.2f@@#",l*l-(l*l)/4,a);
  	  } else {
  	  	// falta l
  	    l=Math.sqrt(4*(a*a)/3);
    		salida+="Para calcular el lado del hexágono,@aplicamos el teorema de Pitagoras@@# l¿2? = a¿2? + ([l|2])¿2? = a¿2? + [l¿2?|4]       ";
				salida+=String.format("l¿2? - [l¿2?|4] = a¿2?@# 4 · l¿2? - l¿2? = 4 · a¿2?@#l¿2? = [4 · a¿2?|  3] = [4 · %.2f¿2?|  3] = %.2f          ",a,4*(a*a)/3);
				salida+=String.format(" l = ¡%.2f! = %.2f@#",4*(a*a)/3,l);
  	  }
  		// Ahora calculo el area
    	salida+=String.format("A_L_ = P · h = 6 · l · h = 6 · %.2f · %.2f = %.2f@#",l,h,(6*l*h));
    	salida+=String.format("A_B_ = [P · a|  2] = [6 · l · a|    2] =@@@= [6 · %.2f · %.2f|       2] = [%.2f|      2] = %.2f@#",l,a,(6*l*a),(6*l*a/2.0));
    	salida+=String.format("Area = A_L_ + 2 · A_B_ = %.2f + %.2f = %.2f",(6*l*h),(6*l*a),(6*l*h+6*l*a));
  	}
  }
  /**
   * Prism on an n-gon base. It needs n, h and exactly two of side l, apothem a and radius r,
   * linked by r² = a² + (l/2)². With l and a given, r is not used. The total is n·l·h + n·l·a.
   */
  private void AreaPrismaGene() {
  	double h = valor1;
  	double l = valor2;
  	double a = valor3;
  	double r = valor4;
  	int n = (int)valor5;
  	int m=0;
  	if (l>0) m++; if (a>0) m++; if (r>0) m++;
  	if (n==0)       salida="Se necesita saber el número de lados, n.";
  	else if (h==0)  salida="Para conocer la altura del prisma, introduce h.";
  	else if (m!=2)  salida="Introduce obligatotiamente 2 datos:@@lado (l), apotema (a) o radio (r).";
  	else {
    	salida="El area es A_L_ + 2 · A_B_ = P · h + 2 · [P · a|  2]@@#";
  	  if (a==0) {
  	  	// falta a
    		a=Math.sqrt(r*r-l*l/4);
    		salida+=" Para calcular la apotema del polígono,@@aplicamos el teorema de Pitagoras@@@@# r¿2? = a¿2? + ([l|2])¿2? = a¿2? + [l¿2?|4]@@@@";
    		salida+=String.format(" a¿2? = r¿2? - [l¿2?|4] = %.2f¿2? - [%.2f¿2?| 4] = %.2f@@#",r,l,r*r-(l*l)/4);
    		salida+=String.format(" a = ¡%.2f! = %.2f@@#",r*r-(l*l)/4,a);
  	  } else {
    		if (l==0) {
    			// falta l
	  	    l=Math.sqrt(4*(r*r-a*a));
	    		salida+="Para calcular el lado del polígono,@@aplicamos el teorema de Pitagoras@@@@ r¿2? = a¿2? + ([l|2])¿2? = a¿2? + [l¿2?|4]@@#";
	  			salida+=String.format(" l¿2? = (r¿2? - a¿2?) * 4 = (%.2f¿2? - %.2f¿2?) * 4 = %.2f@@",r,a,(r*r-a*a)*4);
	  			salida+=String.format(" l = ¡%.2f! = %.2f@@",(4*(r*r-a*a)),l);
    		}
  	  }
    	salida+=String.format("A_L_ = P · h = n · l · h = %d · %.2f · %.2f = %.2f@@#",n,l,h,(n*l*h));
    	salida+=String.format("A_B_ = [P · a|  2] = [n · l · a|    2] =@@@@= [%d · %.2f · %.2f|         2] = [%.2f|    2] = %.2f@@#",n,l,a,(n*l*a),(n*l*a/2.0));
    	salida+=String.format("Area = A_L_ + 2 · A_B_ = %.2f + 2 · %.2f = %.2f@@#",(n*l*h),(n*l*a/2.0),(n*l*h+n*l*a));
  	}   
  } // AreaPrismaGene

  /**
   * Equilateral triangular pyramid: exactly one of face height h and edge z, with z taken as an
   * int, and exactly one of perimeter p and side l. Example l = 6, z = 5: p = 18, h = √(25 − 9) =
   * 4, lateral 36, base ≈ 15.59, total ≈ 51.59.
   */
  private void AreaPiramideTriEqui() {
  	double h = valor1;
  	int z = (int)valor2;
  	double p = valor3;
  	double l = valor4;
  	int m=0;
  	if (p>0) m++;
  	if (l>0) m++;
  	// The h/z rule is checked first, so its message takes precedence over a missing base value.
  	if ((h==0 && z==0)||(h>0 && z>0)) salida="Se necesita o la altura (h)@@o la arista (z)@@(no ambos) de los lados de la pirámide.";
  	else if (m==1) {
  		salida="A_L_ = [p · h_L_|   2]        A_B_ = [l · h_B_|  2]";
  		
  		// completar lado o perimetro
  		if (l==0) salida+=String.format("      l = [p|3] = %.2f@@#",p/3.0); else salida+="@@#";
  		if (l==0) l=p/3.0; if (p==0) p=l*3.0;
  		if (h==0) {
    		h=Math.sqrt(z*z-(l*l)/4); // Si h es igual a 0
  	  	salida+="Para calcular la altura lateral,@@aplicamos el teorema de Pitágoras@@@@";
  	  	salida+=String.format("z¿2? = h¿2? + ([l|2])¿2?@@#h¿2? = z¿2? - ([l|2])¿2? = %d¿2? - ([%.2f|2])¿2? = %.2f@@#h = ¡%.2f! = %.2f@@",z,l,z*z-(l*l)/4,z*z-(l*l)/4,h);
    	}
  		// falta la altura de la base
  		double al = (p*h/2.0);
  		double ht = Math.sqrt(l*l-(l*l)/4);
  		double ab = (l*ht/2.0);
    		salida+="Para calcular la altura de la base, aplicamos@@el teorema de Pitágoras, l¿2? = h_B_¿2? + ([l|2])¿2?@@@@#";
  	  	salida+=String.format("h_B_¿2? = l¿2? - ([l|2])¿2? = %.2f¿2? - %.2f¿2? = %.2f@@#",l,(l/2),(l*l-(l/2)*(l/2)));
  	  	salida+=String.format("h_B_ = ¡%.2f! = %.2f@@#A_B_ = [l · h_B_|  2] = [%.2f · %.2f|       2] = [%.2f|     2] = %.2f@@#",(l*l-(l/2)*(l/2)),ht,l,ht,(l*ht),ab);
    	// altura lateral calculada
    	salida+=String.format("A_L_ = [%.2f · %.2f|      2] = %.2f@@#",p,h,al);
	  	salida+=String.format("Area = A_L_ + A_B_ = %.2f + %.2f = %.2f",al,ab,(al+ab));
  	}
  	else {
  		salida="Introduce siempre un dato de la base,@@perímetro (p) o lado (l).";
  	}
  } // AreaPiramideTriEqui
  
	/**
	 * Square pyramid: one base value, l or d, and exactly one of h and z. m is forced to 9 when
	 * the h/z rule fails, so the same error branch covers both cases. Example l = 6, z = 5: h = 4,
	 * area 48 + 36 = 84.
	 */
	private void AreaPiramideCuad() {
  	double h = valor1;
  	int z = (int)valor2;
  	double l = valor3;
  	double d = valor4;
  	int m=0;
  	// Se necesita un dato de la base y solo uno de h o z
  	if (l>0) m++; if (d>0) m++; if ((h==0 && z==0) || (h>0 && z>0)) m=9;
  	if (m==1) {
    	// salida was emptied in onAcepta, so appending here starts the text.
    	salida+="Area = A_L_ + A_B_ = [4 · l · h|     2] + l¿2?@@#";
    	if (l==0) {
    		// falta lado
	  	  l=Math.sqrt(d*d/2);
			  salida+="Para calcular el lado, aplicamos Pitágoras@@@@ d¿2? = l¿2? + l¿2? = 2 · l¿2?           l¿2? = [d¿2?|2] = ";
  			salida+=String.format("[%.2f¿2?|   2] = %.2f@@#l = ¡%.2f! = %.2f@@#",d,(d*d/2),(d*d/2),l);
			}
  		if(h==0) {
  			// falta h
	  	  h=Math.sqrt(z*z-(l*l)/4);
			  salida+="Para calcular la altura lateral, aplicamos Pitágoras@@#";
  	  	salida+=String.format("z¿2? = h¿2? + ([l|2] )¿2?         h¿2? = z¿2? - ([l|2] )¿2? =@@#= %d¿2? - ([%.2f|    2])¿2? = %.2f@@#h = ¡%.2f! = %.2f@@#",z,l,z*z-(l*l)/4,z*z-(l*l)/4,h);
  		}
    	salida+=String.format("A_L_ + A_B_ = [4 · %.2f · %.2f|      2] + %.2f¿2? =@@#  = %.2f + %.2f = %.2f",l,h,l,(4*l*h/2.0),(l*l),(4*l*h/2+l*l));
    } else {
  	  salida="Introduce siempre la altura (h) o la arista (z),@@y un dato de la base,@@lado (l) o diagonal del cuadrado (d).";
  	}   
  }
  
	/**
	 * Regular hexagonal pyramid: exactly one of h and z, and exactly one of l and a. Side and
	 * apothem are related as in AreaPrismaHexa, and h comes from z through z² = h² + (l/2)². The
	 * lateral area is 6·l·h/2 and the base is 6·l·a/2.
	 */
	private void AreaPiramideHexa() {
  	double h = valor1;
  	int z = (int)valor2;
  	double l = valor3;
  	double a = valor4;
  	if ((h==0 && z==0)||(h>0 && z>0)) salida="Se necesita o la altura (h)@@o la arista (z), solo uno@@de los lados de la pirámide.";
  	else if ((l!=0 && a!=0) || (l==0 && a==0)) salida="Introduce solo lado (l)@@o apotema (a), pero al menos uno.";
  	else {
    	salida="El area es A_L_ + A_B_ = [p · h|  2] + [p · a|  2]@@#";
  	  if (a==0) {
  	  	// falta a
    		a=Math.sqrt(l*l-(l*l)/4);
    		salida+=" Para calcular la apotema del hexágono,@aplicamos el teorema de Pitagoras@@# l¿2? = a¿2? + ([l|2] )¿2? = a¿2? + [l¿2?|4]@@#";
    		salida+=String.format(" a¿2? = l¿2? - [l¿2?|4] = %.2f¿2? - [%.2f¿2?| 4] = %.2f@@#",l,l,l*l-(l*l)/4);
    		salida+=String.format(" a = ¡%.2f! = %.2f@@#",(l*l-(l*l)/4),a);
  	  } else {
  	  	// falta l
  	    l=Math.sqrt(4*(a*a)/3);
    		salida+=" Para calcular el lado del hexágono,@aplicamos el teorema de Pitagoras@@# l¿2? = a¿2? + ([l|2])¿2? = a¿2? + [l¿2?|4]       ";
				salida+=String.format(" l¿2? - [l¿2?|4] = a¿2?@@# 4 · l¿2? - l¿2? = 4 · a¿2?@@# l¿2? = [4 · a¿2?|  3] = [4 · %.2f¿2?|  3] = %.2f@@#",a,4*(a*a)/3);
				salida+=String.format(" l = ¡%.2f! = %.2f@@#",(4*(a*a)/3),l);
  	  }
  		if(h==0) {
  			// falta h
	  	  h=Math.sqrt(z*z-(l*l)/4);
			  salida+="Para calcular la altura lateral, aplicamos Pitágoras@@#";
  	  	salida+=String.format("z¿2? = h¿2? + ([l|2]¿2?         h¿2? = z¿2? - ([l|2])¿2? =@@#= %d¿2? - ([%.2f|2])¿2? = %.2f@@#h = ¡%.2f! = %.2f",z,l,z*z-(l*l)/4,z*z-(l*l)/4,h);
  		}
    	salida+=String.format("A_L_ = [6 · l · h|   2] = [%.2f · %.2f|   2] = %.2f@@#",(6*l),h,(6*l*h/2));
    	salida+=String.format("A_B_ = [6 · l · a|   2] = [6 · %.2f · %.2f|    2] = [%.2f|   2] = %.2f@#",l,a,(6*l*a),(6*l*a/2.0));
    	salida+=String.format("Area = %.2f + %.2f = %.2f",(6*l*h/2.0),(6*l*a/2.0),(6*l*h/2.0+6*l*a/2.0));
  	}   
  }
  
	/**
	 * Pyramid on an n-gon base. It needs n, exactly one of h and z, and both l and a. Each face is
	 * l·h/2, so the total is n·l·h/2 + n·l·a/2.
	 */
	private void AreaPiramideGene() {
  	double h = valor1;
  	int z = (int)valor2;
  	double l = valor3;
  	double a = valor4;
  	int n = (int)valor5;
  	int m=0;
  	if (l>0) m++; if (a>0) m++;
  	if (n==0) salida="Introduce obligatoriamente@@el número de lados de la base.";
  	else if ((h==0 && z==0) || (h>0 && z>0)) {
  		salida="Se necesita o la altura (h)@@o la arista (z), pero no ambos@@de los lados de la pirámide.";
  	} else if (m!=2) {
  		salida="Introduce obligatotiamente 2 datos:@@lado (l) y apotema (a)";
  	} else {
    	salida=String.format("El area es A_L_ · %d + A_B_@@# A_L_ = [l · h|  2]        A_B_ = [P · a|  2] = [%d · l · a|  2]@@#",n,n);
  	  if (a==0) {
  	  	// falta a
    		salida+=" Para calcular la apotema del polígono,aplicamos Pitagoras@@@@# r¿2? = a¿2? + ([l|2])¿2? = a¿2? + [l¿2?|4]@@@@";
  			salida+=String.format(" a = ¡%.2f! = %.2f@@#",l*l-(l*l)/4,a);
  	  } else if (l==0) {
    		salida+=" Para calcular el lado del polígono,aplicamos Pitagoras@@@@# r¿2? = a¿2? + ([l|2])¿2? = a¿2? + [l¿2?|4]@@#";
			}
  		if(h==0) {
  			// falta h
	  	  h=Math.sqrt(z*z-(l*l)/4);
			  salida+="Para calcular la altura lateral, aplicamos Pitágoras@@@@#";
  	  	salida+=String.format("z¿2? = h¿2? + ([l|2]¿2?         h¿2? = z¿2? - ([l|2])¿2? =@@#= %d¿2? - ([%.2f|2])¿2? = %.2f@@#h = ¡%.2f! = %.2f@@#",z,l,z*z-(l*l)/4,z*z-(l*l)/4,h);
  		}
    	salida+=String.format("A_L_ = [l · h|  2] = [%.2f · %.2f|  2] = %.2f@@#",l,h,l*h/2.0);
    	salida+=String.format("A_B_ = [%d · l · a|   2] = [%d · %.2f · %.2f|   2] = [%.2f| 2] = %.2f@@#",n,n,l,a,(n*l*a),n*l*a/2.0);
    	salida+=String.format("Area = A_L_ · %d + A_B_ = %.2f · %d + %.2f = %.2f@@#",n,l*h/2.0,n,(n*l*a/2.0),(l*h/2.0*n+n*l*a/2.0));
  	}
  }  
	 
	/**
	 * Cylinder: h plus exactly one of radius r and base circumference p; the area is h·p + 2πr².
	 * Example r = 1, h = 2: p ≈ 6.28, area ≈ 12.57 + 6.28 = 18.85.
	 */
	private void AreaCilindr() {
  	double h = valor1;
  	double r = valor2;
  	double p = valor3;
  	int m=0;
  	if (r>0) m++; if (p>0) m++;
  	// Falta la altura, o no hay exactamente uno de r y p -> Error
  	if (h==0) salida="Se necesita la altura del cilindro.";
  	else if (m!=1) salida="Introduce el radio (r) o la circunferencia (p)@@de la base (pero solo uno).";
  	else {
  		salida="El area es A_L_ + 2 · A_B_     A_L_ = h · p        A_B_ = π · r¿2?@@#";
    	// Completar datos (falta radio)
    	if (r==0) {
    		r=p/(2*Math.PI);
    		salida+=String.format("p = 2 · π · r       r = [  p|2 · π] = [ %.2f|2 · π] = %.2f@@#",p,r);
    	}
    	// Completar datos (falta perimetro)
    	if (p==0) {
    		p=2*Math.PI*r;
    		salida+=String.format("p = 2 · π · r = 2 · π · %.2f = %.2f@@#",r,p);
    	}
    	salida+=String.format("A_L_ = %.2f · %.2f = %.2f@@#A_B_ = π · %.2f¿2? = %.2f@@#",h,p,h*p,r,Math.PI*r*r);
    	salida+=String.format("Area = %.2f + 2 · %.2f = %.2f",(h*p),(Math.PI*r*r),(h*p+2*Math.PI*r*r));
  	}   
  }
  
	/**
	 * Cone: exactly one of height h and slant height g, and exactly one of r and p, with g = √(h²
	 * + r²). Example h = 4, r = 3: g = 5, area ≈ 47.12 + 28.27 = 75.40.
	 */
	private void AreaCono() {
  	double h = valor1;
  	double g = valor2;
  	double r = valor3;
  	double p = valor4;
  	int m=0;
  	if (r>0) m++; if (p>0) m++;
  	// Existe h y g o no existe ninguna -> Error
  	if ((h==0 && g==0) || (h!=0 && g!=0)) {
  		salida="Se necesita la altura del cono@@o su generatriz, (pero no ambas).";
  	} else if ((r==0 && p==0) || (r!=0 && p!=0)) {
  		// Existe radio y perimetro o no existe ninguna -> Error
  		salida="Introduce el radio (r) o la circunferencia (p)@@de la base, (pero solo uno).";
  	} else {
    	salida="El area es A_L_ + A_B_     A_L_ = π · r · g        A_B_ = π · r¿2?@@#";
    	// Completar datos (falta radio)
    	if (r==0) {
    		r=p/(2*Math.PI);
    		salida+=String.format("p = 2 · π · r       r = [  p|2 · π] = [ %.2f|2 · π] = %.2f@@#",p,r);
    	}
    	// Completar datos (falta generatriz g)
    	if (g==0) {
    		g=Math.sqrt(h*h+r*r);
    		salida+=String.format("g¿2? = h¿2? + r¿? = %.2f¿2? + %.2f¿2? =%.2f@@#g = ¡%.2f! = %.2f@@#",h,r,h*h+r*r,h*h+r*r,g);
    	}
    	salida+=String.format("A_L_ = π · %.2f · %.2f = %.2f@@#A_B_ = π · %.2f¿2? = %.2f@@#",r,g,Math.PI*r*g,r,Math.PI*r*r);
    	salida+=String.format("Area = %.2f + %.2f = %.2f",(Math.PI*r*g),(Math.PI*r*r),(Math.PI*r*g+Math.PI*r*r));
  	}
  }
	 
	/**
	 * Sphere from radius r or great-circle circumference p, exactly one; the area is 4πr². Example
	 * r = 1: area ≈ 12.57.
	 */
	private void AreaEsfera() {
  	double r = valor1;
  	double p = valor2;
  	// Existe más de un valor -> Error, no existe ningún valor -> Error
  	if ((r==0 && p==0) || (r!=0 && p!=0)) {
  		salida="Introduce el radio (r) o la circunferencia (p)@@de la esfera, (pero solo uno).";
  	} else {
    	salida="El area es 4 · π · r¿2?@@#";
    	// Completar datos (falta radio)
    	if (r==0) {
    		r=p/(2*Math.PI);
    		salida+=String.format("p = 2 · π · r       r = [  p|2 · π] = [ %.2f|2 · π] = %.2f@@#",p,r);
    	}
    	salida+=String.format("Area = 4 · π · %.2f¿2? = %.2f",r,(4*Math.PI*r*r));
  	}
  }
	 
}// class
