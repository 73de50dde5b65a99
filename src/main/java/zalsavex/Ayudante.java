/*
 * Runs forever on its own thread, calling cambiarNumero on the shared MiPanel and then sleeping
 * pausa milliseconds between calls.
 */
package zalsavex;

public class Ayudante extends Thread {
    MiPanel mp;
    int pausa;

    public Ayudante(MiPanel mp, int pausa) {
        this.mp = mp;
        this.pausa = pausa;
    }

    @Override
    public void run() {
        while (true) {
            mp.cambiarNumero();

            try {
                Thread.sleep(pausa);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
