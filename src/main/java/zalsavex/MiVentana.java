package zalsavex;

import javax.swing.JFrame;

/**
 * La ventana del juego: muestra un MiPanel y le pasa el raton y el teclado.
 */
public class MiVentana extends JFrame {
    MiPanel panel = new MiPanel();

    public MiVentana(int ancho, int alto) {
        setSize(ancho, alto);
        setDefaultCloseOperation(EXIT_ON_CLOSE); //al cerrar la ventana se acaba el programa
        setContentPane(panel);
        panel.addMouseListener(panel);
        panel.addMouseMotionListener(panel);
        addKeyListener(panel); //el panel no toma el foco: la ventana lo tiene y le pasa las teclas
    }
}
