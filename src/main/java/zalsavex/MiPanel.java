package zalsavex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;

import javax.swing.JPanel;

public class MiPanel extends JPanel implements MouseListener, MouseMotionListener, KeyListener{
//objetos que vamos a usar en nuestro panel
	Toolkit t= Toolkit.getDefaultToolkit(); 
	int x, y=100; //coordenadas donde pintaremos a nuestro obejto (no el fondo)
	int numero=0; //numero con el que vamos a llamar a nuestro objeto
	int fondoh=0; //para mover el fondo horizontalmente
	int empezar=0; //para saber cuando inicializar threads
	int vida=100; //inicializamos la escala de vida de nuestro pajaro
	int puntuacion=0; //inicializamos la variable destinada a medir la puntuacion
	int contvidas=3; //variable que lleva el numero de vidas
	int fin=0; //variable final para saber cuando se va a acabar nuestro juego
	int insert=0; //indica cuando ya lo hemos ejecutado una vez para que no empieze otra
	Image [] imagenes; //para los sprites del pajaro
	Image [] imagenesdisparo1; //para el primer tipo de disparo
	Image [] imagenesdisparo2; //para el segundo tipo de disparo
	Image [] imagenespajaros; //todas las imagenes de todos los tipos de pajaro
	Image [] imagenesdisparoen; //para el disparo de los enemigos
	Image [] piedras; //para representar los asteroides
	Image [] explosion; //explosiones
	/**
	 * Loaded from the classpath next to this class, so the image must be packaged with it and not
	 * read from the working directory.
	 */
	Image fondo= t.getImage(getClass().getResource("fondo.jpg")); //creo un objeto imagen donde guardo mi imagen de fondo del juego
	Thread th1, th2, th3, th4, th5, refresh, dispenem, colisiones; //lista de hilos que voy a usar para mis tareas
	/**
	 * The threads built from these helpers start only when the game starts (see keyReleased), not
	 * here.
	 */
	AyudanteDisparos ayd=new AyudanteDisparos(this, 60); //instanciamos uno por uno estoy hilos
	AyudanteDisparosX aydx=new AyudanteDisparosX(this, 6);
	CreadorDePiedras cdp=new CreadorDePiedras(this, 1000);
	BecarioPajarosEnemigos pen= new BecarioPajarosEnemigos(this, 2300);
	Becariodisparosenemigos den= new Becariodisparosenemigos(this, 1000);
	Colisiones cool= new Colisiones(this, 50);
	Pintor pintor=new Pintor(this, 13);
	ArrayList<Pajaros> pajaros=new ArrayList<Pajaros>(); //vamos a crear array lists para almacenar nuestros objetos
	ArrayList<Disparo> disparos=new ArrayList<Disparo>(); //array lists con mis disparos
	ArrayList<Disparo> disparosenemigos=new ArrayList<Disparo>(); //array lists de disparos enemigos
	ArrayList<Piedra> mispiedras=new ArrayList<Piedra>(); //array lists de mis asteroides
	ArrayList<Explosiones> explosiones=new ArrayList<Explosiones>();
	ArrayList<Posiciones> posiciones=new ArrayList<Posiciones>(); //listas de las posiciones (puntos) de mi ranking
//constructor
	public MiPanel(){
		Connection conex = null;
        
        //cargar los drivers
        try{
        	Class.forName("org.sqlite.JDBC");
        }catch(Exception e){
        	System.out.println(e);
        }
        // The relative name is resolved against the process working directory, so high scores go
        // wherever the game is launched from.
        String nombrebbdd = "sqlite.db";
        String rutadb=new File(nombrebbdd).getAbsolutePath();
        
        //conexion con la base de datos
        try {
			conex = DriverManager.getConnection("jdbc:sqlite:"+rutadb);
			conex.setAutoCommit(false);
		} catch (Exception e) {
			// La BBDD no está disponible. Se imprime el motivo y se continúa
			// sin conexión para que el juego pueda arrancar igualmente.
			System.err.println("Database unavailable (running without high scores): " + e.getMessage());
			conex = null;
		}

		// A missing database only leaves the ranking empty; the game still starts.
		Dbfunctions sql=new Dbfunctions(this);
		if (conex != null) {
			sql.mostrarlista(conex);
		}
		final int DOM_MIPAJARO_PIEDRA = 8;
		final int DOM_DISPARO = 4;
		final int DOM_PAJARO = 9;
		final int DOM_ENEMIGOS = 3;
		final int DOM_DISENEM = 4;
		final int DOM_EXPLOSION = 7;
		
		//declaramos y guardamos imagenes
		imagenes = new Image[DOM_MIPAJARO_PIEDRA];
		imagenesdisparo1 = new Image[DOM_DISPARO];
		imagenesdisparo2 = new Image[DOM_DISPARO];
		// The frames of all enemy types share one flat array: type i (1..3) and frame g (1..9) go
		// at (g-1)+(i-1)*9. For example, type 2 frame 1 is index 9, and there are 27 slots in all.
		imagenespajaros = new Image[DOM_PAJARO*DOM_ENEMIGOS];
		// This uses the same layout with 4 frames per type: type 3 frame 4 is 3+2*4 = 11, the last
		// of 12 slots.
		imagenesdisparoen = new Image[DOM_DISENEM*DOM_ENEMIGOS];
		piedras= new Image[DOM_MIPAJARO_PIEDRA];
		explosion= new Image[DOM_EXPLOSION];
		for(int i=0;i<DOM_MIPAJARO_PIEDRA; i++){
			// The "0" prefix keeps file names two digits only while a count stays at 9 or below.
			imagenes[i]=t.getImage(getClass().getResource("Mi pajaro/pajaromio0"+(i+1)+".png"));
			piedras[i]=t.getImage(getClass().getResource("piedra/piedra0"+(i+1)+".png"));
		}
		for(int i=0; i<DOM_EXPLOSION; i++){
			explosion[i]=t.getImage(getClass().getResource("explosion/explosion-0"+(i+1)+".png"));
		}
		for(int i=0;i<DOM_DISPARO; i++){
			imagenesdisparo1[i]=t.getImage(getClass().getResource("disparo amigo/disparoamigo1-0"+(i+1)+".png"));
			imagenesdisparo2[i]=t.getImage(getClass().getResource("disparo amigo/disparoamigo2-0"+(i+1)+".png"));
		}
		for(int i=1; i<DOM_ENEMIGOS+1; i++){
			for(int g=1; g<(DOM_PAJARO+1); g++){
				imagenespajaros[(g-1)+(i-1)*DOM_PAJARO]=t.getImage(getClass().getResource("enemigos/enemigo"+i+"-0"+g+".png"));
			}
		}
		for(int i=1; i<(DOM_ENEMIGOS+1); i++){
			for(int g=1; g<(DOM_DISENEM+1); g++){
				imagenesdisparoen[(g-1)+(i-1)*DOM_DISENEM]=t.getImage(getClass().getResource("disparo enemigo/disparoenemigo"+i+"-0"+g+".png"));
			}
		}
		
	}
	
	
	/**
	 * Painting also advances state (the background offset, spent explosions, the one-time score
	 * insert), so every repaint, including one from a resize, moves the game on.
	 */
	public synchronized void paint(Graphics g){ //el metodo paint es quien se va a encargar de pintar todos nuestros objetos
		super.paint(g); //actualiza los pintados anteriores
		// The background scrolls one pixel per paint and jumps back to 0 after -1894.
		if(fondoh>-1894){ //para que el fondo se mueva
	    fondoh--; //el eje de coordenadas horizontales la vamos decrementando
		}
		else{
			fondoh=0;
		}
		if(contvidas>0){ //para el juego en general
		if(empezar==1){ //para que nuestro objeto se pinte en el fondo
			g.drawImage(fondo, fondoh, 0, this); //pintamos el fondo
			// A second copy one image width to the right fills the gap left as the first one
			// scrolls off.
			g.drawImage(fondo, fondoh+1895, 0, this); //para que no se vea la separacion al mover el fondo
			g.drawImage(imagenes[numero],x,y,this); //pintamos nuestro objeto
			// Once puntuacion reaches 500, every shot on screen, old ones included, switches to
			// the second sprite set.
			if(puntuacion<500){ //determina el tipo de disparo 1
			for(int i=0; i<disparos.size(); i++){
			   Disparo d=disparos.get(i); //extraemos nuestros disparos
			   g.drawImage(imagenesdisparo1[d.getNumero()], d.getX(), d.getY(), this);  //dibujamos nuestro disparo
			}
			}
			else{ //disparo 2
			for(int i=0; i<disparos.size(); i++){
				   Disparo d=disparos.get(i); //extraemos nuestros disparos
				   g.drawImage(imagenesdisparo2[d.getNumero()], d.getX()+5, d.getY()-15, this); //pintamos dibujos diferentes en este disparo
			}
			}	
			for(int i=0; i<disparosenemigos.size(); i++){
			   Disparo s=disparosenemigos.get(i);
			   g.drawImage(imagenesdisparoen[s.getNumero()], s.getX(), s.getY(), this);
			}
			for(int i=0; i<pajaros.size(); i++){
			   Pajaros p=pajaros.get(i);
			   g.drawImage(imagenespajaros[p.getNumero()], p.getX(), p.getY(), this);
			}
			
			for (int i=0; i<mispiedras.size(); i++){
				Piedra p=mispiedras.get(i);
				g.drawImage(piedras[p.getNumero()],p.getX(), p.getY(), this);
			}
			for(int i=0; i<explosiones.size(); i++){
				Explosiones p=explosiones.get(i);
				// Frame 7 lies past the last explosion image (0..6), so the explosion is dropped
				// instead of drawn.
				if (p.numero==7){
					explosiones.remove(i--);
				}
				else{
				g.drawImage(explosion[p.getNumero()],p.getX(),p.getY(), this);
				}
			}
			g.setColor(Color.BLACK); //vamos a dibujar un rectangulo donde se situara nuestro icono se vida y el texto de los mismos
			g.fillRect(0, 0, 1000, 25);
			g.setColor(Color.RED);
			g.fillRect(280, 3, 400, 20);
			g.setColor(Color.BLUE);
			// vida from 0 to 100 maps to a width of 0 to 398 px; 50 gives 199. Multiplying before
			// dividing keeps the integer result exact enough.
			g.fillRect(281, 4, (398*vida/100), 18);
			g.setFont(new Font("Arial", Font.BOLD, 20));
			g.setColor(Color.YELLOW);
			// The score is zero-padded to 8 digits, so 42 is drawn as "00000042". A negative score
			// matches no branch and draws nothing.
			if(puntuacion==0){
				g.drawString("00000000", 20, 20);
			}
			 if(puntuacion<10 && puntuacion>0){
			    g.drawString("0000000"+String.valueOf(puntuacion), 20, 20);
		    }
		    if(puntuacion<100 && puntuacion>=10){
			    g.drawString("000000"+String.valueOf(puntuacion), 20, 20);
		    }
		    if(puntuacion<1000 && puntuacion>=100){
		    	g.drawString("00000"+String.valueOf(puntuacion), 20, 20);
		    }
		    if(puntuacion<10000 && puntuacion>=1000){
		    	g.drawString("0000"+String.valueOf(puntuacion), 20, 20);
		    }
		    if(puntuacion<100000 && puntuacion>=10000){
		    	g.drawString("000"+String.valueOf(puntuacion), 20, 20);
		    }
		    if(puntuacion<1000000 && puntuacion>=100000){
		    	g.drawString("00"+String.valueOf(puntuacion), 20, 20);
		    }
		    if(puntuacion<10000000 && puntuacion>=1000000){
		    	g.drawString("0"+String.valueOf(puntuacion), 20, 20);
		    }
		    if(puntuacion>=10000000){
		    	g.drawString(String.valueOf(puntuacion), 20, 20);
		    }
			// One life icon is always drawn, with more added for 2 and 3 lives. Any count above 3
			// still shows 3.
			g.drawImage(imagenes[1], 800, 3, 20, 20, this);
			if(contvidas>1){
				g.drawImage(imagenes[1], 830, 3, 20, 20, this);
			}
			if(contvidas>2){
				g.drawImage(imagenes[1], 860, 3, 20, 20, this);
			}
		}
		else{ //banner
			g.drawImage(fondo, 0, 0, this);
			g.setFont(new Font("Arial", Font.BOLD, 20));
			g.setColor(Color.GREEN);
			g.drawString("GUERRA DE PAJAROS!!", 100, 50);
			g.drawString("PULSE ESPACIO PARA JUGAR", 100, 80);
			g.drawString("by Juan Perez & Luis Gomez", 600, 50);
			g.setColor(Color.yellow);
			g.drawString("TOP SUPER HIGHLIGHTS", 100, 170);
			g.drawString("Posicion", 100, 200);
			g.drawString("Puntuacion", 350, 200);
			g.drawString("__________________________________________________", 100, 200);
			int contador=230;
			// Ranking rows are 30 px apart, starting at y 230.
			for(int i=0; i<posiciones.size();i++){
				g.drawString(String.valueOf(i+1), 130, contador);
				g.drawString(String.valueOf(posiciones.get(i).getPuntuacion()),380, contador);
				contador +=30;
			}
		}	
		}
		else{
				// insert keeps the score from being stored again on later repaints of the
				// game-over screen.
				if(insert<1){
					Connection conex = null;
			        
			        //cargar los drivers
			        try{
			        	Class.forName("org.sqlite.JDBC");
			        }catch(Exception e){
			        	System.out.println(e);
			        }
			        //conexion con la base de datos
					String nombrebbdd = "sqlite.db";
			        try {
						conex = DriverManager.getConnection("jdbc:sqlite:"+nombrebbdd);
						conex.setAutoCommit(false);
					} catch (Exception e) {
						// BBDD unavailable — log and continue; don't crash the game.
						System.err.println("Database unavailable: " + e.getMessage());
						conex = null;
					}
					Dbfunctions sql=new Dbfunctions(this);
					if (conex != null) {
						sql.insertarpuntuacion(conex);
					}
					insert +=1;
				}
			g.drawImage(fondo, 0, 0, this);
			g.setFont(new Font("Arial", Font.BOLD, 80));
			g.setColor(Color.red);
			g.drawString("GAME OVER", 270, 350);
			
		}
		
	}

	@Override
	public void mouseClicked(MouseEvent e) { //para hacer click
		
		
	}

	@Override
	public void mouseEntered(MouseEvent e) { //para entrar el raton en mi pantalla
		
		
	}

	@Override
	public void mouseExited(MouseEvent e) { //para salir el raton de mi pantalla
		
		
	}

	@Override
	public void mousePressed(MouseEvent e) { //cuando se mantiene el click
		
		
	}

	@Override
	public void mouseReleased(MouseEvent e) { //cuando se suelte el click
		
		
	}

	@Override
	public void mouseDragged(MouseEvent e) { //para mantener pulsado el raton y arrastrar por toda la pantalla
		
		
	}

	@Override
	public void mouseMoved(MouseEvent e) { //para mover el raton
		// The sprite's top-left sits 100 px up and left of the cursor.
		x=e.getX()-100; //para que el objeto siga el mismo camino que el cursor
		y=e.getY()-100;
		
	}
	
    public void cambiarNumero(){ //para hacer que la imagen se mueva por sus diferentes vistas
		numero= numero+1; //aumentamos el numero de la imagen a representar
		// 8 is the number of player frames loaded in imagenes.
		if(numero==8){ //si el numero se pasa empieza desde cero para hacer que cada vez que se cambie la imagen se quede en bucle
			numero=0; 
		}
		
	}
    
    
	@Override
	public synchronized void keyPressed(KeyEvent e) {
		// The shot starts at a fixed offset from the player sprite.
		if(e.getKeyCode()== KeyEvent.VK_SPACE){
		      Disparo d= new Disparo();
		      d.setX(x+170);
		      d.setY(y+43);
		      disparos.add(d);
		}
		
	}


	@Override
	public void keyReleased(KeyEvent e) {
		// empezar makes the first space release start each worker thread exactly once.
		if(empezar==0){
			if(e.getKeyCode()==KeyEvent.VK_SPACE){
				empezar=1;
				th2=new Thread(ayd);
				th2.start();
				th3=new Thread(aydx);
				th3.start();
				th4=new Thread(cdp);
				th4.start();
				th5=new Thread(pen);
				th5.start();
				refresh=new Thread(pintor);
				refresh.start();
				dispenem=new Thread(den);
				dispenem.start();
				colisiones=new Thread(cool);
				colisiones.start();
			
			}
		}
	}


	@Override
	public void keyTyped(KeyEvent e) {
		
	}
 
}
