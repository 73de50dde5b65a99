package zalsavex;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

/** Espera, como mucho 10 s, a que los hilos del juego cumplan una condicion. */
class Espera {
    static void hasta(BooleanSupplier condicion) throws InterruptedException {
        long limite = System.currentTimeMillis() + 10000;
        while (!condicion.getAsBoolean()) {
            if (System.currentTimeMillis() > limite) {
                fail("los hilos no llegaron a tiempo");
            }
            Thread.sleep(5);
        }
    }
}
