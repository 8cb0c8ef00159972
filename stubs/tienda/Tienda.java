/*
 * Stand-in for the app store's billing service, which is not rebuilt here. It always answers
 * unpaid; only a test's own call to fijaPagado may set it paid.
 */
package tienda;

public final class Tienda {
	private static boolean pagado = false;

	/** Asks the store whether the full version has been bought. */
	public static boolean compra() {
		return pagado;
	}

	/** For tests only. */
	public static void fijaPagado(boolean p) {
		pagado = p;
	}
}
