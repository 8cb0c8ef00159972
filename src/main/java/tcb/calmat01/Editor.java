/*
 * Renders a compact markup string as arithmetic layout on a canvas. onDraw walks Salida one
 * character at a time through Saca, which sends it to escape handling, to the plain-symbol handler
 * Saca1, or to the directive collector Saca2. Plain characters are drawn at a moving cursor and
 * advance it by their width, while control characters move the cursor for new lines, fractions,
 * superscripts, subscripts and root bars. Text between '{' and '}' is a directive: its first
 * character picks a layout, and the rest, split on ';', feeds the matching Interpreta_ method. All
 * methods share the cursor, the paints and the marker Points as fields, so each step depends on
 * where the previous one left them.
 */
package tcb.calmat01;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.widget.ScrollView;

import java.util.ArrayList;

public final class Editor extends ScrollView {
	/**
	 * Extra spacing chosen by TamanoPantal from screen width (0, 10 or 20); it is added to most
	 * vertical and horizontal offsets so the layout scales with the font.
	 */
	private int variab;
	
	/**
	 * Fields of the directive being interpreted, produced by splitting Desvio on ';'.
	 */
	ArrayList<String> salida = new ArrayList<String>();
	
	/**
	 * After onDraw, dondes and Dondes refer to the same Point, which is the drawing cursor (x,
	 * baseline y). The other Points are markers: fraction start and end, a saved position, the
	 * root-bar start, the grid origin and the position where the current directive began.
	 */
	Point 	Dondes = new Point(),
			dondes = new Point(),
			inicio = new Point(),	// Inicio y final de [ expresión ].
			limite = new Point(),
			guarda = new Point(),
			raizcu = new Point(),
			centro = new Point(),
			posici = new Point()
			;
	
	/**
	 * letrasG is the large font, letrasP the small one, and letrasA the paint currently in use,
	 * which always refers to one of the two.
	 */
	Paint 	letrasG = new Paint(),
			letrasP = new Paint(),
			letrasA = new Paint()
			;
	
	/**
	 * subind is 1 while a subscript is open. Maximo_f is the lowest y reached by any 'f' block.
	 * maximo is the final cursor y after a full draw. Cuenta and Totals are counters used by the
	 * 'f' and 'm' layouts.
	 */
	int subind = 0,		// Subindice.
		Maximo_f,
		maximo = 0,
	    Cuenta,
	    Totals
	    ;
	
	/**
	 * IniRay is the leftmost x reached in a column layout. It starts at 999999 so the first row
	 * always replaces it.
	 */
	double 	Anchos,		// Ancho de la letra '8'			
			IniRay
			;
	
	/**
	 * desvio is true while directive text is being collected, Escape makes the next character
	 * print literally, and Raizcu is true when the next '√' should record the root-bar start.
	 */
	boolean desvio = false,
			Primer = false,
			Escape = false,
			Raizcu = false
			;
	
	String 	Desvio = new String()
			;
	
	float 	tamanoLetrasG = 0,
			tamanoLetrasP = 0
			;
	
	/**
	 * Directive letter; ' ' means the letter has not been read yet, so the next collected
	 * character becomes it.
	 */
	char 	desvioCh
			;

//******************************************************************************	
	
	public void Inicia() {
		// Resets the cursor to its default top-left position.
		Dondes.x = 5;
		Dondes.y = 8;
	}
	
	public int TamañoTexto(String texto) {
		// Width in pixels of the text in the large font.
		return (int)letrasG.measureText(texto);
	}

//******************************************************************************	
	
  	String Salida = "";
  		
	public Editor(Context context) {
		super(context);
		Dondes.x = 5;
		Dondes.y = 8;

	}
		
	public Editor(Context context, String s) {
		super(context);
		Dondes.x = 5;
		Dondes.y = 8;
		Salida = s;
	}

	/**
	 * Resets the parser flags on every draw, so no escape, directive or subscript state carries
	 * over between redraws. Paint sizes are also set here, which is why text widths are only valid
	 * during or after a draw.
	 */
	@Override
	protected void onDraw(Canvas dC) {
		super.onDraw(dC);
		subind = 0;
		Escape = false;
		desvio = false;
		Raizcu = true;
		desvioCh = ' ';
		
		TamanoPantal();
		
		letrasG.setAntiAlias(true);
		letrasG.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
		letrasG.setColor(Color.BLACK);
		letrasG.setTextSize(tamanoLetrasG);
				
		letrasP.setAntiAlias(true);
		letrasP.setTypeface(Typeface.create("Arial", Typeface.NORMAL));
		letrasP.setColor(Color.BLACK);
		letrasP.setTextSize(tamanoLetrasP);
		
		letrasA = letrasG;

		// From here the cursor starts at (variab+15, variab+45). For example, on a 720-pixel-wide
		// screen it starts at (25, 55).
		dondes = Dondes;
		dondes.x = variab + 15;
		dondes.y = variab + 45;
		
		for(char letras : Salida.toCharArray())
    			Saca(dC, letras);
		
		// Records the bottom of the drawn content.
		maximo = dondes.y;
	}	
	
	private void TamanoPantal() {
		// For example, a width of 720 falls in the middle band and gets fonts of 32 and 18 and a
		// spacing of 10; exactly 1080 gets the large band.
		if (Portada.PantalAnchos <= 480) {
	        tamanoLetrasG = 22;
	        tamanoLetrasP = 10;
	        variab = 0;
	    }
	    else if(Portada.PantalAnchos > 480 && Portada.PantalAnchos < 1080) {
	        tamanoLetrasG = 32;
	        tamanoLetrasP = 18;
	        variab = 10;
	    }
	    
	    else {
	        tamanoLetrasG = 42;
	        tamanoLetrasP = 28;
	        variab = 20;
	    }
		
	}

	private void Saca(Canvas dC, char letras) {
		// Directive mode takes priority, so '$' and the other control characters are collected
		// literally inside braces.
		if(desvio)
			Saca2(dC, letras);
		else {
			if(Escape) {
				String l = Character.toString(letras);
				SacaX(dC, l);
				Escape = false;
			}
			else
				Saca1(dC, letras);
		}

	}
	
	/**
	 * The character substitutions run first, so '¡' becomes '√' and is then drawn as an ordinary
	 * glyph by the final else. After it is drawn, its end position is recorded for the root bar
	 * when Raizcu allows.
	 */
	private void Saca1(Canvas dC, char letras) {
		String l;
// Caracteres especiales.
		if(Character.toString(letras).equals("¡")) 
			letras = '√';
// Punto centrado.		
		if(Character.toString(letras).equals("·")) 
			letras = '•';
// Símbolo más menos.		
		if(Character.toString(letras).equals("\\"))
			letras = '±';
		if (Character.toString(letras).equals("$"))
			Escape = true;
		else if (Character.toString(letras).equals("{"))
			desvio = true;
// Raiz cuadrada.			
		else if (Character.toString(letras).equals("!")) {
			// Replacing the character with a space keeps the trailing '√' check from firing. Raiz
			// then draws the bar from the recorded '√' end to the current cursor.
			letras = (char)32;
			Raiz(dC);
		}
// A -> línea nueva.		
		else if (Character.toString(letras).equals("@")) {
			dondes.x = variab + 5;
			dondes.y = dondes.y + variab + 18;
		}
// A -> línea nueva.		
		else if (Character.toString(letras).equals("#")) {
			dondes.x = variab + 5;
			dondes.y = dondes.y + variab + 10;
		}
// Líneas quebrado.		
		else if(Character.toString(letras).equals("[")) {
			// The numerator is written variab+9 pixels above the baseline, starting from inicio.
			inicio.x = dondes.x;
			inicio.y = dondes.y;
			dondes.y = dondes.y - (variab + 9);
		}
		else if(Character.toString(letras).equals("|")) {
			// Remembers where the numerator ended, then returns to inicio and drops 10 pixels for
			// the denominator.
			limite.x = dondes.x;
			limite.y = dondes.y;
			dondes.x = inicio.x;
			dondes.y = inicio.y;
			dondes.y = dondes.y + 10;
			
		}
		else if(Character.toString(letras).equals("]")) {
			// Continues on the original baseline after whichever of the numerator or denominator
			// is wider, and draws the bar to there.
			dondes.y = inicio.y;
			if(dondes.x < limite.x)
				dondes.x = limite.x;
			Quebrado(dC);
		}
	
// Inicia altura primaria.
		else if(Character.toString(letras).equals("¿")) {
			letrasA = letrasP;
			dondes.y = dondes.y - (variab + 5);
		}
// Retorna a la altura primaria.
		else if(Character.toString(letras).equals("?")) {
			letrasA = letrasG;
			dondes.y = dondes.y + (variab + 5);
		}
// Inicia/Cancela subíndice.		
			else if(Character.toString(letras).equals("_")) {
				// A single '_' toggles, so subscripts must be opened and closed in pairs to return
				// to the baseline.
				if(subind == 0) {
					letrasA = letrasP;
					subind = 1;
					dondes.y = dondes.y + (variab + 5);
				}
				else {
					letrasA = letrasG;
					subind = 0;
					dondes.y = dondes.y - (variab + 5);
				}
			}
// Saca letra.

		else {
			l = Character.toString(letras);
			SacaX(dC, l);

		}
		
		if(Character.toString(letras).equals("√")) {
			if(Raizcu) {
				raizcu.x = dondes.x;
				raizcu.y = dondes.y;
				Raizcu = false;
			}
		}
	}

	private void Saca2(Canvas dC, char letras) {
		// The first character after '{' is stored as the directive letter, and every later one
		// before '}' is appended to Desvio.
		if(Character.toString(letras).equals("}")) {
			desvio = false;
			Interpreta(dC);
		}
		else {
			if(Character.toString(desvioCh).equals(" ")) {
				desvioCh = letras;
				Desvio = "";
			}
			else 
				Desvio = Desvio + letras;
		}
	}

	private void SacaZ(Canvas dC, String letras) {
		for(char l1 : letras.toCharArray())
			Saca(dC, l1);
		
	}

	private void SacaX(Canvas dC, String l) {
		dC.drawText(l, dondes.x, dondes.y, letrasA);
		dondes.x = (int)(dondes.x + letrasA.measureText(l));
	}
	
	private float CalAnchoTexto(String letras) {
		return letrasA.measureText(letras);
	}
	
	private float CalAnchoLetra(char letras) {
		return letrasA.measureText(Character.toString(letras));		
	}
	
	private float CalAnchos() {
		return CalAnchoLetra('8');				
	}
	
	/**
	 * The bar sits half the font size plus 2 pixels above the baseline. For example, a size of 32
	 * gives y = 36, so the bar is 18 pixels up.
	 */
	private void Quebrado(Canvas dC) {
		float y;		
		
		y = letrasA.getTextSize() + 4;	
		dC.drawLine(inicio.x, inicio.y - y / 2, dondes.x, dondes.y - y / 2, letrasA);
	}

	/**
	 * Re-arms Raizcu so the next '√' records a new start point.
	 */
	private void Raiz(Canvas dC) {
		float y;		
		
		y = letrasA.getTextSize();	
		dC.drawLine(raizcu.x, raizcu.y - y + 2, dondes.x, dondes.y - y + 2, letrasA);
		Raizcu = true;
	}
	
	private void RayaX1(Canvas dC, float x11, float y11, float x21, float y21) {
		// Uses a fresh black Paint with default stroke, independent of the current font paint.
		Paint color = new Paint();
		color.setColor(Color.BLACK);
		RayaX1(dC, x11, y11, x21, y21, color);
	}
	
	private void RayaX1(Canvas dC, float x11, float y11, float x21, float y21, Paint color) {
		dC.drawLine(x11, y11, x21, y21, color);
	}
	
	/**
	 * A zero offset skips that mark. The horizontal mark is 100 pixels wide and centred on centro.
	 */
	private void RayitasX1(Canvas dC, float rayan, float rayaps) {		
		if(rayan != 0)
			dC.drawLine(centro.x + rayan, centro.y - 50, centro.x + rayan, centro.y - 50, letrasA);
		if(rayaps != 0) 
			dC.drawLine(centro.x - 50, centro.y - rayaps, centro.x + 50, centro.y - rayaps, letrasA);

	}
	
	private void Interpreta(Canvas dC) {
		// posici keeps the cursor position where the directive began, and Anchos is the width of
		// '8' in the current font, used as one digit column. Note that String.split drops trailing
		// empty fields.
		posici.x = dondes.x;
		posici.y = dondes.y;
		Anchos = CalAnchos();
		String[] via;
		salida.clear();
		via = Desvio.split(";");

		for(String i : via) 
			salida.add(i);

		switch(desvioCh) {
			case 'd':
				Interpreta_d(dC);
				break;
			case 'f':
				Interpreta_f(dC);
				break;
			case 's':
				Interpreta_s(dC);
				break;
			case 'm':
				Interpreta_m(dC);
				break;			
			case 'j':
				Interpreta_j(dC);
				break;			
			case 'p':
				Interpreta_p(dC);
				break;			
			case 'l':
				Interpreta_l(dC);
				break;			
			case 'c':
				Interpreta_c(dC);
				break;			
			case 'e':
				Interpreta_e(dC);
				break;			
			case '+':
				Interpreta_z(dC);
				break;			
			case '1':
				Interpreta_1(dC);
				break;			
			case 't':
				Interpreta_t();
				break;			
		}
		
		// Runs for every letter, known or not, so the next '{' reads a new letter.
		desvioCh = ' ';

	}

	/**
	 * Lays out field 0, a '|', and then field 1. Field 2 goes one row below field 1, and a line is
	 * drawn under field 1 spanning the wider of fields 1 and 2. Fields from index 3 onward are
	 * rows placed under the start point.
	 */
	private void Interpreta_d(Canvas dC) {
		SacaZ(dC, salida.get(0));
		dondes.x += 4;
		SacaX(dC, "|");
		guarda.x = dondes.x;
		guarda.y = dondes.y;
		dondes.x = dondes.x + 2;
		SacaZ(dC, salida.get(1));
		limite.x = dondes.x;
		limite.y = dondes.y;
		dondes.x = guarda.x + 2;
		dondes.y = guarda.y + 16 + variab;
		SacaZ(dC, salida.get(2));
		if(dondes.x > limite.x)
			limite.x = dondes.x;
		RayaX1(dC, guarda.x, guarda.y + 5, limite.x, limite.y + 5);
		posici.y = posici.y + 16;
		
		dondes.x = posici.x;
		dondes.y = posici.y + variab;
		for(int i = 3; i < salida.size(); i++)
			Interpreta_d(dC, salida.get(i));
		
	}

	/**
	 * Each row starts one digit width further right than the previous one because posici.x grows
	 * by Anchos. For example, with Anchos 18, rows 3, 4 and 5 start at +0, +18 and +36, and each
	 * leading '*' adds another 18.
	 */
	private void Interpreta_d(Canvas dC, String ds) {
		// Cada '*' inicial desplaza el texto el ancho de una cifra.
		while(ds.startsWith("*")) {
			ds = ds.substring(1);
			dondes.x = (int)(dondes.x + Anchos);
		}
		
		SacaZ(dC, ds);
		posici.x = (int)(posici.x + Anchos);
		posici.y = posici.y + variab + 16;
		dondes.x = posici.x;
		dondes.y = posici.y + variab;
			
	}

	/**
	 * Fields alternate between a left column (even index) and a right column (odd index). After
	 * the pairs, a vertical separator is drawn between the columns and the cursor moves below the
	 * lowest 'f' block seen so far. Maximo_f is not reset by onDraw.
	 */
	private void Interpreta_f(Canvas dC) {
		Primer = true;
		Totals = -1;
		
		for(int i = 0; i < salida.size(); i++)
			Interpreta_f(dC, salida.get(i));
		
		RayaX1(dC, guarda.x - 4, guarda.y, limite.x - 4, limite.y + 13);
		dondes.y = dondes.y + variab + 20;
		if(Maximo_f < dondes.y)
			Maximo_f = dondes.y;
		else
			dondes.y = Maximo_f;
	}

	private void Interpreta_f(Canvas dC, String f) {
		if(Primer) {
			dondes.x = posici.x;
			dondes.y = posici.y + variab;
			if(Totals > -1)
				dondes.x =(int)(dondes.x + (Totals - f.length()) * Anchos);
			SacaX(dC, f);
			if(Totals == -1) {
				// The right column starts 12 pixels after the end of the first left entry, and
				// guarda keeps that top point for the separator line.
				limite.x = dondes.x + 12;
				limite.y = dondes.y;
				guarda.x = limite.x;
				guarda.y = limite.y;
				Totals = f.length();
			}
			posici.y += 18;
			Primer = false;
		}
		else {
			dondes.x = limite.x;
			dondes.y = limite.y;
			SacaX(dC, f);
			posici.y += variab + 18;
			limite.y = posici.y;
			Primer = true;
		}
		
	}

	private void Interpreta_s(Canvas dC) {
		// Rows are right-aligned on a fixed x (140 plus ten times variab) and step down variab+16
		// pixels each.
		posici.x = variab * 10 + 140;
		guarda.x = posici.x;
		guarda.y = posici.y;
		IniRay = 999999;
		
		for(int i = 0; i < salida.size(); i++)
			Interpreta_s(dC, salida.get(i));
		
		// The rule spans from the leftmost row start to the right edge, placed 2·variab pixels
		// above the last row's baseline.
		RayaX1(dC, (float)IniRay - 4, limite.y - variab * 2, limite.x, limite.y - variab * 2);
		
	}

	private void Interpreta_s(Canvas dC, String s) {
		dondes.x = (int) (posici.x - CalAnchoTexto(s));
		dondes.y = posici.y;
		if(IniRay > dondes.x)
			IniRay = dondes.x;
		SacaX(dC, s);
		limite.x = posici.x;
		limite.y = posici.y;
		posici.y += variab + 16;
		
	}
	
	/**
	 * Fields are right-aligned rows. After the second row, limite records the y for the first
	 * rule. Rows from index 3 up to, but not including, the last are shifted left one digit per
	 * step, and the last row gets 4 extra pixels above it.
	 */
	private void Interpreta_m(Canvas dC) {
		posici.x = variab * 10 + 140;
		guarda.x = posici.x;
		guarda.y = posici.y;
		Cuenta = 0;
		Totals = salida.size();
		
		for(int i = 0; i < salida.size(); i++)
			Interpreta_m(dC, salida.get(i));
		
		RayaX1(dC, (float)IniRay - 8, limite.y - 8 , limite.x , limite.y - 8);
		RayaX1(dC, (float)IniRay - 8, posici.y - 24 - variab , posici.x , posici.y - 24 - variab);
		
	}

	private void Interpreta_m(Canvas dC, String m) {
		if(Cuenta == Totals - 1)
			posici.y += 4;
		dondes.x = (int) (posici.x - CalAnchoTexto(m));
		dondes.y = posici.y + variab;
		// For example, Cuenta 4 shifts the row 2·Anchos to the left. IniRay takes this row's
		// start, not a minimum, so the rules begin at the last field's left edge.
		if(Cuenta > 2 && Cuenta != Totals - 1)
			dondes.x = (int)(dondes.x - (Cuenta - 2) * Anchos);
		IniRay = dondes.x;
		// An empty field adds no row height but still counts toward Cuenta.
		if(m.length() > 0) {
			SacaX(dC, m);
			posici.y += variab + 13;
		}
		Cuenta++;
		if(Cuenta == 2) {
			posici.y += 4;
			limite.x = posici.x;
			limite.y = posici.y;
			posici.y += 4;
		}
		
	}
	
	private void Interpreta_j(Canvas dC) {
		// Draws a 100-pixel cross centred 150 pixels right of the cursor, then moves the cursor
		// 100 pixels down. Segments are drawn only when the field count is a multiple of four.
		centro.x = dondes.x + 150;
		centro.y = dondes.y;
		RayaX1(dC, centro.x - 50, centro.y, centro.x + 50, centro.y);
		RayaX1(dC, centro.x, centro.y - 50, centro.x, centro.y + 50);
		dondes.y = dondes.y + 100;
		if(salida.size() % 4 == 0)
			for(int i = 0; i < salida.size() / 4; i++) 
				Interpreta_j(dC, i );
		
	}
	
	private void Interpreta_j(Canvas dC, int i ) {
		int xi, yi, xf, yf;
		// Only the first character of each field is used, as a digit times 5 pixels, with y
		// measured upward. For example, "2;3;6;1" draws from (+10,−15) to (+30,−5) relative to
		// centro.
		xi = Character.getNumericValue(salida.get(i * 4).charAt(0)) * 5;
		yi = Character.getNumericValue(salida.get(i * 4 + 1).charAt(0)) * 5;
		
		xf = Character.getNumericValue(salida.get(i * 4 + 2).charAt(0)) * 5;
		yf = Character.getNumericValue(salida.get(i * 4 + 3).charAt(0)) * 5;

		Paint color = new Paint();
		color.setColor(Color.BLUE);
		color.setTextSize(tamanoLetrasG);
		RayaX1(dC, centro.x + xi, centro.y - yi, centro.x + xf, centro.y - yf, color);
		
	}

	private void Interpreta_p(Canvas dC) {
		
		// Draws field 0 and underlines it 3 pixels below the baseline, from the directive's start
		// to the cursor's new end.
		SacaX(dC, salida.get(0));
		
		RayaX1(dC, posici.x, posici.y + 3, dondes.x, dondes.y + 3);
		
	}

	private void Interpreta_l(Canvas dC) {
		int xi, xf;
		xi = Character.getNumericValue(salida.get(0).charAt(0));
		xf = Character.getNumericValue(salida.get(1).charAt(0));

		RayaX1(dC, (int)(dondes.x + xi *Anchos), dondes.y + 10, (int)(dondes.x + (xi + xf) * Anchos), dondes.y + 10);
	}

	private void Interpreta_t() {
		// Advances the cursor by as many digit widths as the first directive character's digit
		// value.
		dondes.x =(int)(dondes.x + Character.getNumericValue(Desvio.charAt(0)) * Anchos);
		
	}

	private void Interpreta_c(Canvas dC) {
		SacaX(dC, "∏");
		
	}

	private void Interpreta_e(Canvas dC) {
		// Draws field 0 in the small font, 8 pixels left of the cursor on the same baseline, then
		// restores the cursor. It always ends with the large font active.
		guarda.x = dondes.x;
		guarda.y = dondes.y;
		dondes.x = dondes.x - 8;
		dondes.y = dondes.y  + 0;
		letrasA = letrasP;
		
		SacaX(dC, salida.get(0));

		letrasA = letrasG;
		dondes.x = guarda.x;
		dondes.y = guarda.y;
		
	}

	private void Interpreta_z(Canvas dC) {
		SacaX(dC, "±");
	}

	/**
	 * Sets an absolute position at the top: x is the field's value in pixels.
	 */
	private void Interpreta_1(Canvas dC) {
		
		// parseInt throws NumberFormatException on a field that is not an integer.
		int x = Integer.parseInt(salida.get(0));
		dondes.x = x;
		dondes.y = variab + 45;
		
	}

	private void Sube(int que)  {
		// Moves the shared cursor up by que pixels. Any result still greater than 4 is set to
		// 4+variab.
		Dondes.y = Dondes.y - que;
		if(Dondes.y > 4)
			Dondes.y = 4 + variab;
	}
}
