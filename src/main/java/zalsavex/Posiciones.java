/*
 * Holds one ranking score, as Dbfunctions.mostrarlista reads it from the database.
 */
package zalsavex;

/**
 * Una fila del ranking.
 */
public class Posiciones {
    int puntuacion;

    public Posiciones(int puntuacion) {
        this.puntuacion = puntuacion;
    }

    public int getPuntuacion() {
        return puntuacion;
    }
}
