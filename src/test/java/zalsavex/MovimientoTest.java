/*
 * Starts MiPanel's worker runnables by hand and samples each object's sprite number while it
 * crosses the screen. The sampled set must equal numeros exactly, so every frame of the cycle must
 * appear and no frame outside it. The last test checks that three worker threads stay alive for
 * three seconds.
 */
package zalsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class MovimientoTest {
    /**
     * Returns desde up to desde+cuantos-1. For example, numeros(4, 4) is {4, 5, 6, 7}.
     */
    static Set<Integer> numeros(int desde, int cuantos) {
        Set<Integer> numeros = new TreeSet<Integer>();
        for (int i = desde; i < desde + cuantos; i++) {
            numeros.add(i);
        }
        return numeros;
    }

    @Test
    public void elDisparoSaleDelPajaroYVuelaALaDerechaAnimado() throws Exception {
        MiPanel mp = new MiPanel();
        mp.x = 100;
        mp.y = 200;
        // Space on a player at 100,200 must create a shot at 270,243, an offset of 170 and 43.
        mp.keyPressed(new KeyEvent(mp, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
        Disparo d = mp.disparos.get(0);
        assertEquals(270, d.getX());
        assertEquals(243, d.getY());
        new Thread(mp.ayd).start();
        new Thread(mp.aydx).start();
        Set<Integer> vistos = new TreeSet<Integer>();
        Espera.hasta(() -> {
            // Polling every 5 ms must see all four sprites 0 to 3 before the shot is removed, past
            // x 1400.
            vistos.add(d.getNumero());
            return mp.disparos.isEmpty();
        });
        assertTrue(d.getX() > 1400);
        assertEquals(numeros(0, 4), vistos);
    }

    @Test
    public void piedrasPajarosYSusDisparosCruzanAnimadosHastaSalir() throws Exception {
        MiPanel mp = new MiPanel();
        new Thread(mp.cdp).start();
        new Thread(mp.pen).start();
        new Thread(mp.den).start();
        new Thread(mp.ayd).start();
        new Thread(mp.aydx).start();
        Espera.hasta(() -> !mp.mispiedras.isEmpty() && !mp.pajaros.isEmpty() && !mp.disparosenemigos.isEmpty());
        Piedra p = mp.mispiedras.get(0);
        Pajaros b = mp.pajaros.get(0);
        Disparo d = mp.disparosenemigos.get(0);
        Set<Integer> piedra = new TreeSet<Integer>(), pajaro = new TreeSet<Integer>(), disparo = new TreeSet<Integer>();
        Espera.hasta(() -> {
            piedra.add(p.getNumero());
            pajaro.add(b.getNumero());
            disparo.add(d.getNumero());
            return !mp.mispiedras.contains(p) && !mp.pajaros.contains(b) && !mp.disparosenemigos.contains(d);
        });
        assertTrue(p.getX() < -300 && b.getX() < -300 && d.getX() < -300);
        assertEquals(numeros(0, 8), piedra);
        // A bird's sprites run from (tipo-1)*9 to +8 and an enemy shot's from (tipo-1)*4 to +3, as
        // incrementaNumero in Pajaros and Disparo cycles them.
        assertEquals(numeros((b.getTipo() - 1) * 9, 9), pajaro);
        assertEquals(numeros((d.getTipo() - 1) * 4, 4), disparo);
    }

    @Test
    public void losHilosSiguenVivosMientrasLosPajarosSalen() throws Exception {
        MiPanel mp = new MiPanel();
        // After three seconds, every one of these threads, each built with mp and 1, must still be
        // alive.
        Thread[] hilos = { new BecarioPajarosEnemigos(mp, 1), new AyudanteDisparos(mp, 1),
                new AyudanteDisparosX(mp, 1) };
        for (Thread hilo : hilos) {
            hilo.start();
        }
        Thread.sleep(3000);
        for (Thread hilo : hilos) {
            assertTrue(hilo.isAlive());
        }
    }
}
