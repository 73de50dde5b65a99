package zalsavex;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * El ranking en sqlite.db. Cada metodo crea la tabla si falta, termina su transaccion y cierra la
 * conexion; un error de la base de datos solo se imprime y el juego sigue.
 */
public class Dbfunctions {
    static final String CREAR = "CREATE TABLE IF NOT EXISTS ranking (puntuacion INTEGER)";
    MiPanel mp;

    public Dbfunctions(MiPanel mp) {
        this.mp = mp;
    }

    public void mostrarlista(Connection conex) {
        try (conex; Statement st = conex.createStatement()) {
            st.executeUpdate(CREAR);
            ResultSet rs = st.executeQuery("SELECT puntuacion FROM ranking ORDER BY puntuacion DESC LIMIT 10");
            while (rs.next()) {
                mp.posiciones.add(new Posiciones(rs.getInt(1)));
            }
            conex.commit();
        } catch (SQLException e) {
            System.err.println("No se pudo leer el ranking: " + e.getMessage());
        }
    }

    public void insertarpuntuacion(Connection conex) {
        try (conex; Statement st = conex.createStatement()) {
            st.executeUpdate(CREAR);
            try (PreparedStatement ps = conex.prepareStatement("INSERT INTO ranking (puntuacion) VALUES (?)")) {
                ps.setInt(1, mp.puntuacion);
                ps.executeUpdate();
            }
            conex.commit();
        } catch (SQLException e) {
            System.err.println("No se pudo guardar la puntuacion: " + e.getMessage());
        }
    }
}
