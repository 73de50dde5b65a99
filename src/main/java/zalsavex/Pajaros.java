package zalsavex;

/**
 * Un pajaro enemigo. numero indexa imagenespajaros: los 9 sprites del tipo t van de (t-1)*9 a
 * (t-1)*9+8.
 */
public class Pajaros {
    int x = 1000, y, tipo, vida, numero;

    public Pajaros(int y, int tipo, int vida) {
        this.y = y;
        this.tipo = tipo;
        this.vida = vida;
        numero = (tipo - 1) * 9;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getTipo() {
        return tipo;
    }

    public int getNumero() {
        return numero;
    }

    public void incrementaNumero() {
        numero = numero / 9 * 9 + (numero + 1) % 9; //vuelve al primer sprite de su tipo
    }

    public void decrementaX() {
        x -= 2;
    }

    public void decrementavida() {
        vida--;
    }
}
