package zalsavex;

/**
 * Un asteroide: entra por el borde derecho de la ventana y va hacia la izquierda.
 */
public class Piedra {
    int x = 1000, y, numero;

    public void setY(int y) {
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
        numero = (numero + 1) % 8;
    }

    public void decrementaX() {
        x -= 2;
    }
}
