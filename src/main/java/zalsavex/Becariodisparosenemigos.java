/*
 * Every pausa milliseconds, walks the panel's pajaros list under the panel lock and, for each
 * bird, may add a Disparo to disparosenemigos. The shot starts at an offset from the bird's
 * position and takes the bird's tipo plus a starting numero chosen by that tipo.
 */
package zalsavex;

import java.util.Random;

public class Becariodisparosenemigos extends Thread {
    MiPanel mp;
    int pausa;

    public Becariodisparosenemigos(MiPanel mp, int pausa) {
        this.mp = mp;
        this.pausa = pausa;
    }

    @Override
    public void run() {
        Random random = new Random();

        while (true) {
            synchronized (mp) {
                // Shots go into disparosenemigos, not pajaros, so adding them while indexing
                // pajaros does not change the size this loop reads.
                for (int i = 0; i < mp.pajaros.size(); i++) {
                    int tipo = mp.pajaros.get(i).getTipo();
                    int x = mp.pajaros.get(i).getX();
                    int y = mp.pajaros.get(i).getY();
                    // When tipo is not 1, 2 or 3 no case matches, so the shot starts at the bird's
                    // own x and y with numero 0.
                    int numero = 0;

                    // Punto de salida y sprite del disparo según el tipo de pájaro
                    switch (tipo) {
                        case 1:
                            x= x-4;
                            y= y+45;
                            numero=0;
                            break;
                        // For example, a tipo 2 bird at (800, 200) fires from (797, 294) with
                        // numero 4.
                        case 2:
                            x= x-3;
                            y= y+94;
                            numero=4;
                            break;
                        case 3:
                            x= x-5;
                            y= y+71;
                            numero=8;
                            break;
                    }
                    // tirada is 1..100 and only 11..100 fire, so each bird fires on 90 of 100 ticks.
                    int tirada = random.nextInt(100) + 1;
                    if (tirada > 10) {
                        Disparo d = new Disparo();
                        d.setX(x);
                        d.setY(y);
                        d.setTipo(tipo);
                        d.setNumero(numero);
                        mp.disparosenemigos.add(d);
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
