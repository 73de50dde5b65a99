/*
 * Tests the collision work done by the runnable in mp.cool, which runs on its own thread, so each
 * check polls with Espera.hasta instead of asserting at once. The helpers build stones, birds and
 * shots by setting fields directly, so each object sits exactly where the test places it. Contact
 * with the player must lower vida and leave an explosion. A player shot must destroy its target
 * and add points. acertar adds a player shot at 500,300 and waits until the score reaches the
 * expected total and the shot has been removed.
 */
package zalsavex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColisionesTest {
    /** Un juego con el hilo de colisiones en marcha y el jugador en x, y. */
    static MiPanel juego(int x, int y) {
        MiPanel mp = new MiPanel();
        mp.x = x;
        mp.y = y;
        new Thread(mp.cool).start();
        return mp;
    }

    static Piedra piedra(int x, int y) {
        Piedra p = new Piedra();
        p.x = x;
        p.setY(y);
        return p;
    }

    static Pajaros pajaro(int x, int y, int tipo) {
        // vida is set equal to tipo, so a type 3 bird takes three hits, as the third test expects.
        Pajaros p = new Pajaros(y, tipo, tipo);
        p.x = x;
        return p;
    }

    static Disparo disparo(int x, int y, int tipo) {
        Disparo d = new Disparo();
        d.setX(x);
        d.setY(y);
        d.setTipo(tipo);
        return d;
    }

    /** Dispara al blanco que esta en 500, 300 y espera la puntuacion que deja. */
    static void acertar(MiPanel mp, int total) throws InterruptedException {
        mp.disparos.add(disparo(500, 300, 0));
        Espera.hasta(() -> mp.puntuacion == total && mp.disparos.isEmpty());
    }

    @Test
    public void tocarAlJugadorLeQuitaVidaYAlFinalElJuego() throws Exception {
        // The player is at 0,100 and each enemy overlaps it. The expected losses are 10 for the
        // stone, 30 for the type 3 bird and 20 for the type 2 shot: 100 to 90 to 60 to 40.
        MiPanel mp = juego(0, 100);
        mp.mispiedras.add(piedra(50, 100));
        Espera.hasta(() -> mp.vida == 90 && mp.mispiedras.isEmpty());
        mp.pajaros.add(pajaro(50, 100, 3));
        Espera.hasta(() -> mp.vida == 60 && mp.pajaros.isEmpty());
        mp.disparosenemigos.add(disparo(100, 150, 2));
        Espera.hasta(() -> mp.vida == 40 && mp.disparosenemigos.isEmpty());
        assertEquals(3, mp.explosiones.size());

        // With vida at 10, a 10 point hit must use up a life: contvidas drops to 2 and vida is
        // back at 100.
        mp.vida = 10;
        mp.mispiedras.add(piedra(50, 100));
        Espera.hasta(() -> mp.contvidas == 2);
        assertEquals(100, mp.vida);

        // On the last life the same hit must set contvidas to 0 and fin to 1.
        mp.contvidas = 1;
        mp.vida = 10;
        mp.mispiedras.add(piedra(50, 100));
        Espera.hasta(() -> mp.contvidas == 0);
        assertEquals(1, mp.fin);
    }

    @Test
    public void unDisparoDestruyeCadaCosaYSumaPuntos() throws Exception {
        // A player at x 5000 is out of reach, so only the player shot can touch the targets at
        // 500,300.
        MiPanel mp = juego(5000, 100);
        mp.mispiedras.add(piedra(500, 300));
        acertar(mp, 10);
        mp.pajaros.add(pajaro(500, 300, 1));
        acertar(mp, 20);
        // The running totals are the stone at 10, the type 1 bird at 10 more, then enemy shots
        // worth 3 times their type: 20+3, 23+6 and 29+9.
        int[] puntos = {23, 29, 38};
        for (int tipo = 1; tipo <= 3; tipo++) {
            mp.disparosenemigos.add(disparo(500, 300, tipo));
            acertar(mp, puntos[tipo - 1]);
        }
        assertEquals(0, mp.mispiedras.size() + mp.pajaros.size() + mp.disparosenemigos.size());
        assertEquals(5, mp.explosiones.size());

        // Las explosiones se animan hasta 7 y paint las quita.
        new Thread(mp.ayd).start();
        mp.empezar = 1;
        // Painting again on each poll lets paint drop each explosion once ayd has advanced it far
        // enough.
        Espera.hasta(() -> {
            DbfunctionsTest.pintar(mp);
            return mp.explosiones.isEmpty();
        });
    }

    @Test
    public void losPajarosDeTipo2Y3AguantanVariosDisparosHasta500Puntos() throws Exception {
        // The shots go in at y 350 and still hit the bird at y 300. The score is 0 while the type
        // 2 bird lives and 20 while the type 3 one does, so each kill adds 20.
        MiPanel mp = juego(5000, 100);
        for (int tipo = 2; tipo <= 3; tipo++) {
            Pajaros p = pajaro(500, 300, tipo);
            mp.pajaros.add(p);
            for (int golpe = 1; golpe <= tipo; golpe++) {
                assertEquals(20 * (tipo - 2), mp.puntuacion);
                mp.disparos.add(disparo(500, 350, 0));
                Espera.hasta(() -> mp.disparos.isEmpty());
                assertEquals(tipo - golpe, p.vida);
            }
            Espera.hasta(() -> mp.pajaros.isEmpty());
        }
        assertEquals(40, mp.puntuacion);

        // Once the score is at 500, killing a bird must add nothing.
        mp.puntuacion = 500;
        mp.pajaros.add(pajaro(500, 300, 3));
        mp.disparos.add(disparo(500, 350, 0));
        Espera.hasta(() -> mp.pajaros.isEmpty());
        assertEquals(500, mp.puntuacion);
    }
}
