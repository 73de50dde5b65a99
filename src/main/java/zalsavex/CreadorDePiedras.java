/*
 * Every pausa milliseconds, creates a Piedra with a random y from 0 to 579, leaving its other
 * fields as the constructor sets them, and adds it to the panel's mispiedras list under the panel
 * lock.
 */
package zalsavex;

public class CreadorDePiedras extends Thread {
    MiPanel mp;
    int pausa;

    public CreadorDePiedras(MiPanel mp, int pausa) {
        this.mp = mp;
        this.pausa = pausa;
    }

    @Override
    public void run() {
        while (true) {
            int y = (int)(Math.random()*580);
            Piedra p = new Piedra();
            p.setY(y);
            synchronized (mp) {
                mp.mispiedras.add(p);
            }
            try {
                Thread.sleep(pausa);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
