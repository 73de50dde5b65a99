package zalsavex;

public class ProgramaPrincipal {
    public ProgramaPrincipal(){	
	}

	public static void main(String[] args) {
		// This size matches the 1000 px wide bar drawn by MiPanel.
		MiVentana mi=new MiVentana(1000, 700); //todo comienza en el main instaciando una nueva ventana
		mi.setVisible(true); //ponemos la ventana visible
	}

}
