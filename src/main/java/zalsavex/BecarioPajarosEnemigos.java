/*
 * Every pausa milliseconds, creates a Pajaros with a random tipo from 1 to 3 and a random y from 0
 * to 514, and adds it to the panel's pajaros list under the panel lock.
 */
package zalsavex;

import java.util.Random;

public class BecarioPajarosEnemigos extends Thread {
    MiPanel mp;
    int pausa;

    public BecarioPajarosEnemigos(MiPanel mp, int pausa) {
        this.mp = mp;
        this.pausa = pausa;
    }

    @Override
    public void run() {
        while (true) {
            int tipo = new Random().nextInt(3) + 1;
            int y = (int) (Math.random() * 515);
            Pajaros p = new Pajaros(y, tipo, tipo);
            synchronized (mp) {
                mp.pajaros.add(p);
            }

            try {
                Thread.sleep(pausa);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
