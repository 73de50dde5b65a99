/*
 * Runs forever, each pass calling decrementaX on every item of four of the panel's lists under the
 * panel lock. Items whose x leaves a range are dropped: player shots once x passes 1400, and
 * rocks, birds and enemy shots once x drops below -300. It then sleeps pausa milliseconds.
 */
package zalsavex;

public class AyudanteDisparosX extends Thread {
    MiPanel mp;
    int pausa;

    public AyudanteDisparosX(MiPanel mp, int pausa) {
        this.mp = mp;
        this.pausa = pausa;
    }

    @Override
    public void run() {
        while (true) {
            synchronized (mp) {
                // Ayudante para los disparos de la nave
                for (int i = 0; i < mp.disparos.size(); i++) {
                    mp.disparos.get(i).decrementaX();
                    if(mp.disparos.get(i).getX()>1400){
                        // remove(i--) deletes the item and steps i back, so the loop's i++ lands
                        // on the item that slid into slot i; e.g. removing index 2 of 5 moves old
                        // index 3 to 2, which is checked next.
                        mp.disparos.remove(i--);
                    }
                }
                // Ayudante para las piedras
                for (int i = 0; i < mp.mispiedras.size(); i++) {
                    mp.mispiedras.get(i).decrementaX();
                    if(mp.mispiedras.get(i).getX()<-300){
                        mp.mispiedras.remove(i--);
                    }
                }
                // Ayudante para los pajaros
                for (int i = 0; i < mp.pajaros.size(); i++) {
                    mp.pajaros.get(i).decrementaX();
                    if(mp.pajaros.get(i).getX()<-300){
                        mp.pajaros.remove(i--);
                    }
                }
                // Ayudante para los disparos enemigos
                for (int i = 0; i < mp.disparosenemigos.size(); i++) {
                    mp.disparosenemigos.get(i).decrementaX();
                    if(mp.disparosenemigos.get(i).getX()<-300){
                        mp.disparosenemigos.remove(i--);
                    }
                }
            }
            try {
                Thread.sleep(pausa);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
