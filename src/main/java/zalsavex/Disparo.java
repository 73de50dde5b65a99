package zalsavex;

/**
 * Un disparo: del jugador (tipo 0, va hacia la derecha) o de un pajaro (tipo 1 a 3, va hacia la
 * izquierda). numero es su sprite: 0..3 para el jugador; el de un pajaro empieza en 0, 4 u 8 y
 * recorre los 4 sprites de su tipo.
 */
public class Disparo {
    int x, y, tipo, numero;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public void incrementaNumero() {
        numero = numero / 4 * 4 + (numero + 1) % 4; //vuelve al primer sprite de su grupo de 4
    }

    public void decrementaX() {
        if (tipo == 0) {
            x += 5;
        } else {
            x -= 4;
        }
    }
}
