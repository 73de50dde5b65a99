/*
 * Tests the sqlite.db ranking through MiPanel. A finished game, with contvidas at 0, is painted
 * and must store its score. A new panel must then load the ten best scores. Deleting the file
 * before and after each test keeps scores from leaking between tests.
 */
package zalsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Las pruebas corren en target/, donde queda su sqlite.db. */
public class DbfunctionsTest {
    @Before
    @After
    public void borrar() throws Exception {
        Files.deleteIfExists(Path.of("sqlite.db"));
    }

    static void pintar(MiPanel mp) {
        // Paints into an offscreen 1000x700 image, so no window is needed.
        mp.paint(new BufferedImage(1000, 700, BufferedImage.TYPE_INT_RGB).getGraphics());
    }

    @Test
    public void cadaPartidaGuardaSuPuntuacionUnaVezYSeListanLas10Mejores() {
        // There are eleven scores, so the lowest one, 10, must fall out of the top ten list.
        int[] puntos = {30, 110, 50, 20, 90, 10, 70, 100, 40, 80, 60};
        for (int p : puntos) {
            MiPanel mp = new MiPanel();
            assertTrue(mp.posiciones.size() <= 10);
            mp.puntuacion = p;
            mp.contvidas = 0;
            // Each game is painted twice, yet only one row per game is expected.
            pintar(mp);
            pintar(mp);
        }
        List<Integer> lista = new ArrayList<Integer>();
        for (Posiciones p : new MiPanel().posiciones) {
            lista.add(p.getPuntuacion());
        }
        assertEquals(List.of(110, 100, 90, 80, 70, 60, 50, 40, 30, 20), lista);
    }

    @Test
    public void sinBaseDeDatosElJuegoArrancaConLaListaVacia() {
        // A directory named sqlite.db makes opening the database fail. The error that Dbfunctions
        // prints is captured from System.err.
        new File("sqlite.db").mkdir();
        PrintStream err = System.err;
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        System.setErr(new PrintStream(salida));
        try {
            MiPanel mp = new MiPanel();
            assertTrue(mp.posiciones.isEmpty());
            mp.contvidas = 0;
            pintar(mp);
        } finally {
            System.setErr(err);
        }
        assertTrue(salida.toString().contains("unable to open database"));
    }
}
