/*
 * Drives a real window with java.awt.Robot. Pressing and releasing a key other than space must
 * leave empezar at 0. Space must set it to 1.
 */
package zalsavex;

import static org.junit.Assert.assertEquals;

import java.awt.Robot;
import java.awt.event.KeyEvent;

import org.junit.Test;

/** Necesita una pantalla: en una maquina sin ella, bajo xvfb-run. */
public class MiVentanaTest {
    @Test
    public void soloSoltarEspacioEmpiezaElJuego() throws Exception {
        MiVentana ventana = new MiVentana(1000, 700);
        ventana.setVisible(true);
        // Robot sends keys to the focused window, which passes them to the panel.
        Espera.hasta(ventana::isFocused);
        Robot robot = new Robot();
        robot.keyPress(KeyEvent.VK_A);
        robot.keyRelease(KeyEvent.VK_A);
        robot.delay(300);
        robot.waitForIdle();
        assertEquals(0, ventana.panel.empezar);
        robot.keyPress(KeyEvent.VK_SPACE);
        robot.keyRelease(KeyEvent.VK_SPACE);
        Espera.hasta(() -> ventana.panel.empezar == 1);
        ventana.dispose();
    }
}
