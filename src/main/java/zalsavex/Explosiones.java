package zalsavex;

/**
 * Una explosion: numero avanza de 0 a 7 y se queda en 7, que MiPanel.paint ya no pinta.
 */
public class Explosiones {
    int x, y, numero;

    public Explosiones(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getNumero() {
        return numero;
    }

    public void incrementaNumero() {
        if (numero < 7) {
            numero++;
        }
    }
}
