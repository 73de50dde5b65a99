package zalsavex;

/**
 * It is handed to new Thread(...) as a Runnable, so its own thread is never started.
 */
public class Pintor extends Thread{
	MiPanel mp;
	int pausa;
	
	public Pintor(MiPanel mp, int pausa){ //constructor
		this.mp=mp;
		this.pausa=pausa;
	}
	
	public void run(){
		// The loop never ends, and an interrupt is only printed.
		while(true){ //bucle infinito
			mp.repaint(); //enviamos un repaint a nuestro mijuego para actualizar nuestro panel y que se vuelva a pintar todo
			try {
				Thread.sleep(pausa);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
		}
	}
	
}
