/*
 * Runs forever, each pass calling incrementaNumero on every item in the panel's five lists
 * (disparos, mispiedras, pajaros, disparosenemigos, explosiones) while holding the panel's lock,
 * then calling cambiarNumero outside that lock and sleeping pausa milliseconds.
 */
package zalsavex;

public class AyudanteDisparos extends Thread {
    MiPanel mp;
    int pausa;

    public AyudanteDisparos(MiPanel mp, int pausa) {
        this.mp = mp;
        this.pausa = pausa;
    }

    @Override
    public void run() {
        while (true) {
            // The threads that add, move and remove items change these lists only inside
            // synchronized (mp), so holding the lock keeps each size() fixed while these index
            // loops walk the lists.
            synchronized (mp) {
                // Ayudante para los disparos de la nave
                for (int i = 0; i < mp.disparos.size(); i++) {
                    mp.disparos.get(i).incrementaNumero();
                }
                // Ayudante para las piedras
                for (int i = 0; i < mp.mispiedras.size(); i++) {
                    mp.mispiedras.get(i).incrementaNumero();
                }
                // Ayudante para los pajaros
                for (int i = 0; i < mp.pajaros.size(); i++) {
                    mp.pajaros.get(i).incrementaNumero();
                }
                // Ayudante para los disparos enemigos
                for (int i = 0; i < mp.disparosenemigos.size(); i++) {
                    mp.disparosenemigos.get(i).incrementaNumero();
                }
                // Ayudante para las explosiones
                for (int i = 0; i < mp.explosiones.size(); i++) {
                    mp.explosiones.get(i).incrementaNumero();
                }
            }

            mp.cambiarNumero();
            try {
                Thread.sleep(pausa);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
