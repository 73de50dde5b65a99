/*
 * Runs forever, and on each pass, while holding the panel's lock, tests three lists in turn
 * against the ship's box and against the player's shots: rocks, then birds, then enemy shots. A
 * hit on the ship adds an explosion, removes the object and takes vida, with lives and fin handled
 * the same way each time; a hit by a player shot adds an explosion, removes that shot and the
 * object (tipo 2 and 3 birds may survive it) and adds to puntuacion. The comp2 guard skips the
 * rest of a list once one of its items is removed, and the comp guard stops testing further shots
 * against an item once a shot is removed. It then sleeps pausa milliseconds.
 */
package zalsavex;

public class Colisiones extends Thread {
    MiPanel mp;
    int pausa;
    /**
     * comp2 holds the outer list's size and comp the size of disparos, both taken when their loop
     * starts. A mismatch means something was removed earlier in this pass (the other threads wait
     * on mp while it runs), so i or j may no longer point at a valid item.
     */
    int comp = 0, comp2 = 0;

    public Colisiones(MiPanel mp, int pausa) {
        this.mp = mp;
        this.pausa = pausa;
    }

    @Override
    public void run() {
        while (true) {

            // The whole sweep runs under mp's lock, so the threads that add and move items, which
            // change these lists only inside synchronized (mp), cannot add or remove anything
            // while i and j index into them.
            synchronized (mp) {
                // Si una lista cambia de tamaño durante la vuelta se dejan de comprobar sus elementos
                comp2 = mp.mispiedras.size();
                // List.add appends, so walking down from size() - 1 tests the newest rock first;
                // since the guard lets only one rock removal take effect per pass, the newer rock
                // is the one handled when two collide at once.
                for (int i = mp.mispiedras.size() - 1; i >= 0; i--) {
                    // Once a rock has been removed this pass, size() stays below comp2, because
                    // nothing in this thread adds rocks, so every lower i is skipped and get(i) is
                    // never called on a shifted or missing index.
                    if (comp2 == mp.mispiedras.size()) {
                        // Overlap test of the rock's box (x+15..x+85, y+15..y+85) with the ship's
                        // (mp.x+20..mp.x+180, mp.y+20..mp.y+150); e.g. a ship at (100, 200) gives
                        // 120..280 by 220..350, and a rock at (250, 300) gives 265..335 by
                        // 315..385, which overlaps on both axes.
                        if (mp.mispiedras.get(i).getX() + 15 < mp.x + 180 &&
                                mp.mispiedras.get(i).getX() + 85 > mp.x + 20 &&
                                mp.mispiedras.get(i).getY() + 15 < mp.y + 150 &&
                                mp.mispiedras.get(i).getY() + 85 > mp.y + 20) {
                            // The explosion takes the rock's coordinates before remove(i), while
                            // get(i) still returns this rock.
                            Explosiones e = new Explosiones(mp.mispiedras.get(i).getX(), mp.mispiedras.get(i).getY());
                            mp.explosiones.add(e);
                            mp.mispiedras.remove(i);

                            // A rock costs 10 vida; birds and enemy shots below cost 10, 20 or 30
                            // by tipo.
                            mp.vida -= 10;

                            // At vida <= 0 one of contvidas is spent and vida refills to 100,
                            // unless contvidas drops to 0 or below, which sets fin to 1 and leaves
                            // vida as it is; e.g. vida 10 and contvidas 1 give vida 0, contvidas 0
                            // and fin 1.
                            if (mp.vida <= 0) {
                                mp.contvidas--;
                                if (mp.contvidas <= 0) {
                                    mp.fin = 1;
                                } else {
                                    mp.vida = 100;
                                }
                            }
                        }
                        comp = mp.disparos.size();
                        for (int j = mp.disparos.size() - 1; j >= 0; j--) {
                            // If the ship test above removed this rock, comp2 no longer matches
                            // and no shot is tested; after a shot hit removes both items, both
                            // checks fail for every remaining j.
                            if (comp == mp.disparos.size() && comp2 == mp.mispiedras.size()) {
                                // A shot counts when its x+39 is past the rock's x+15 and its
                                // vertical span y+6..y+45 overlaps the rock's y+15..y+85; e.g. a
                                // rock at (500, 100) and a shot at (480, 90) hit, as 515 < 519,
                                // 115 < 135 and 185 > 96.
                                if (mp.mispiedras.get(i).getX() + 15 < mp.disparos.get(j).x + 39 &&
                                        mp.mispiedras.get(i).getY() + 15 < mp.disparos.get(j).y + 45 &&
                                        mp.mispiedras.get(i).getY() + 85 > mp.disparos.get(j).y + 6) {
                                    Explosiones e = new Explosiones(mp.mispiedras.get(i).getX(), mp.mispiedras.get(i).getY());
                                    mp.explosiones.add(e);
                                    mp.mispiedras.remove(i);
                                    mp.disparos.remove(j);
                                    // Scoring: 10 for a rock, 10 for a tipo 1 bird, 20 for a tipo
                                    // 2 or 3 bird killed under 500 points, and 3, 6 or 9 for enemy
                                    // shots of tipo 1, 2 or 3.
                                    mp.puntuacion += 10;
                                }
                            }
                        }
                    }
                }

                // comp2 is taken again for the bird list, so a removal in the rock loop does not
                // stop the bird checks.
                comp2 = mp.pajaros.size();
                for (int i = mp.pajaros.size() - 1; i >= 0; i--) {
                    if (comp2 == mp.pajaros.size()) {
                        // A bird whose tipo is not 1, 2 or 3 matches no case, so it neither hurts
                        // the ship nor can be shot.
                        switch (mp.pajaros.get(i).tipo) {
                            case 1:
                                // The tipo 1 box is x+10..x+154 by y+15..y+114; the shot test uses
                                // its left edge and its vertical span.
                                if (mp.pajaros.get(i).getX() + 10 < mp.x + 180 &&
                                        mp.pajaros.get(i).getX() + 154 > mp.x + 20 &&
                                        mp.pajaros.get(i).getY() + 15 < mp.y + 150 &&
                                        mp.pajaros.get(i).getY() + 114 > mp.y + 20) {
                                    Explosiones e = new Explosiones(mp.pajaros.get(i).getX(), mp.pajaros.get(i).getY());
                                    mp.explosiones.add(e);
                                    mp.pajaros.remove(i);

                                    mp.vida -= 10;
                                    if (mp.vida <= 0) {
                                        mp.contvidas--;
                                        if (mp.contvidas <= 0) {
                                            mp.fin = 1;
                                        } else {
                                            mp.vida = 100;
                                        }
                                    }
                                }
                                comp = mp.disparos.size();
                                for (int j = mp.disparos.size() - 1; j >= 0; j--) {
                                    if (comp == mp.disparos.size() && comp2 == mp.pajaros.size()) {
                                        if (mp.pajaros.get(i).getX() + 10 < mp.disparos.get(j).x + 39 &&
                                                mp.pajaros.get(i).getY() + 15 < mp.disparos.get(j).y + 45 &&
                                                mp.pajaros.get(i).getY() + 114 > mp.disparos.get(j).y + 6) {
                                            // This explosion is offset to (x+10, y+60), while the
                                            // ship-hit explosion uses the bird's own x and y.
                                            Explosiones e = new Explosiones(mp.pajaros.get(i).getX() + 10, mp.pajaros.get(i).getY() + 60);
                                            mp.explosiones.add(e);
                                            mp.pajaros.remove(i);
                                            mp.disparos.remove(j);
                                            mp.puntuacion += 10;
                                        }
                                    }
                                }
                                break;
                            case 2:
                                // The tipo 2 box is x+20..x+180 by y+60..y+140, and a ship hit
                                // costs 20 vida.
                                if (mp.pajaros.get(i).getX() + 20 < mp.x + 180 &&
                                        mp.pajaros.get(i).getX() + 180 > mp.x + 20 &&
                                        mp.pajaros.get(i).getY() + 60 < mp.y + 150 &&
                                        mp.pajaros.get(i).getY() + 140 > mp.y + 20) {
                                    Explosiones e = new Explosiones(mp.pajaros.get(i).getX(), mp.pajaros.get(i).getY());
                                    mp.explosiones.add(e);
                                    mp.pajaros.remove(i);

                                    mp.vida -= 20;
                                    if (mp.vida <= 0) {
                                        mp.contvidas--;
                                        if (mp.contvidas <= 0) {
                                            mp.fin = 1;
                                        } else {
                                            mp.vida = 100;
                                        }
                                    }
                                }
                                comp = mp.disparos.size();
                                for (int j = mp.disparos.size() - 1; j >= 0; j--) {
                                    if (comp == mp.disparos.size() && comp2 == mp.pajaros.size()) {
                                        if (mp.pajaros.get(i).getX() + 20 < mp.disparos.get(j).x + 39 &&
                                                mp.pajaros.get(i).getY() + 60 < mp.disparos.get(j).y + 45 &&
                                                mp.pajaros.get(i).getY() + 140 > mp.disparos.get(j).y + 6) {
                                            Explosiones e = new Explosiones(mp.pajaros.get(i).getX() + 10, mp.pajaros.get(i).getY() + 100);
                                            mp.explosiones.add(e);
                                            // The shot is removed first and the bird only maybe,
                                            // so get(i) stays valid for the vida check; comp no
                                            // longer matches, which ends this bird's shot tests,
                                            // but comp2 still does when the bird survives, so the
                                            // next bird starts with a fresh comp and one bird
                                            // takes at most one shot per pass.
                                            mp.disparos.remove(j);

                                            // Below 500 points a shot calls decrementavida, and
                                            // the bird goes for 20 points only when its vida is
                                            // then exactly 0; from 500 on, one shot removes the
                                            // bird and adds nothing to puntuacion.
                                            if (mp.puntuacion < 500) {
                                                mp.pajaros.get(i).decrementavida();
                                                if (mp.pajaros.get(i).vida == 0) {
                                                    mp.pajaros.remove(i);
                                                    mp.puntuacion += 20;
                                                }
                                            } else {
                                                mp.pajaros.remove(i);
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3:
                                // The tipo 3 box is x+10..x+175 by y+35..y+110, and a ship hit
                                // costs 30 vida; its shot handling matches tipo 2.
                                if (mp.pajaros.get(i).getX() + 10 < mp.x + 180 &&
                                        mp.pajaros.get(i).getX() + 175 > mp.x + 20 &&
                                        mp.pajaros.get(i).getY() + 35 < mp.y + 150 &&
                                        mp.pajaros.get(i).getY() + 110 > mp.y + 20) {
                                    Explosiones e = new Explosiones(mp.pajaros.get(i).getX(), mp.pajaros.get(i).getY());
                                    mp.explosiones.add(e);
                                    mp.pajaros.remove(i);

                                    mp.vida -= 30;
                                    if (mp.vida <= 0) {
                                        mp.contvidas--;
                                        if (mp.contvidas <= 0) {
                                            mp.fin = 1;
                                        } else {
                                            mp.vida = 100;
                                        }
                                    }
                                }
                                comp = mp.disparos.size();
                                for (int j = mp.disparos.size() - 1; j >= 0; j--) {
                                    if (comp == mp.disparos.size() && comp2 == mp.pajaros.size()) {
                                        if (mp.pajaros.get(i).getX() + 10 < mp.disparos.get(j).x + 39 &&
                                                mp.pajaros.get(i).getY() + 35 < mp.disparos.get(j).y + 45 &&
                                                mp.pajaros.get(i).getY() + 110 > mp.disparos.get(j).y + 6) {
                                            Explosiones e = new Explosiones(mp.pajaros.get(i).getX() + 10, mp.pajaros.get(i).getY() + 100);
                                            mp.explosiones.add(e);
                                            mp.disparos.remove(j);

                                            if (mp.puntuacion < 500) {
                                                mp.pajaros.get(i).decrementavida();
                                                if (mp.pajaros.get(i).vida == 0) {
                                                    mp.pajaros.remove(i);
                                                    mp.puntuacion += 20;
                                                }
                                            } else {
                                                mp.pajaros.remove(i);
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }

                // Enemy shots get their own comp2, so removals among birds do not stop these
                // checks.
                comp2 = mp.disparosenemigos.size();
                for (int i = mp.disparosenemigos.size() - 1; i >= 0; i--) {
                    if (comp2 == mp.disparosenemigos.size()) {
                        // An enemy shot with tipo outside 1..3 matches no case and is never
                        // tested.
                        switch (mp.disparosenemigos.get(i).tipo) {
                            case 1:
                                // The tipo 1 enemy shot box is x..x+24 by y..y+12 and costs 10
                                // vida; e.g. with the ship at (100, 200), a shot at (270, 340)
                                // hits, as 270 < 280, 294 > 120, 340 < 350 and 352 > 220.
                                if (mp.disparosenemigos.get(i).getX() < mp.x + 180 &&
                                        mp.disparosenemigos.get(i).getX() + 24 > mp.x + 20 &&
                                        mp.disparosenemigos.get(i).getY() < mp.y + 150 &&
                                        mp.disparosenemigos.get(i).getY() + 12 > mp.y + 20) {
                                    Explosiones e = new Explosiones(mp.disparosenemigos.get(i).getX(), mp.disparosenemigos.get(i).getY());
                                    mp.explosiones.add(e);
                                    mp.disparosenemigos.remove(i);

                                    mp.vida -= 10;
                                    if (mp.vida <= 0) {
                                        mp.contvidas--;
                                        if (mp.contvidas <= 0) {
                                            mp.fin = 1;
                                        } else {
                                            mp.vida = 100;
                                        }
                                    }
                                }
                                comp = mp.disparos.size();
                                for (int j = mp.disparos.size() - 1; j >= 0; j--) {
                                    if (comp == mp.disparos.size() && comp2 == mp.disparosenemigos.size()) {
                                        // Against a player shot, only this shot's left edge x and
                                        // its vertical span y..y+12 are compared, with the player
                                        // shot's x+39 and y+6..y+45.
                                        if (mp.disparosenemigos.get(i).getX() < mp.disparos.get(j).x + 39 &&
                                                mp.disparosenemigos.get(i).getY() < mp.disparos.get(j).y + 45 &&
                                                mp.disparosenemigos.get(i).getY() + 12 > mp.disparos.get(j).y + 6) {

                                            // The y offset of 6 is half of this shot's 12-pixel
                                            // height; tipo 2 and 3 use 11 and 10, half of 22 and
                                            // 20.
                                            Explosiones e = new Explosiones(mp.disparosenemigos.get(i).getX(), mp.disparosenemigos.get(i).getY() + 6);
                                            mp.explosiones.add(e);
                                            mp.disparosenemigos.remove(i);
                                            mp.disparos.remove(j);
                                            mp.puntuacion += 3;
                                        }
                                    }
                                }
                                break;
                            case 2:
                                // The tipo 2 enemy shot box is x..x+22 by y..y+22 and costs 20
                                // vida.
                                if (mp.disparosenemigos.get(i).getX() < mp.x + 180 &&
                                        mp.disparosenemigos.get(i).getX() + 22 > mp.x + 20 &&
                                        mp.disparosenemigos.get(i).getY() < mp.y + 150 &&
                                        mp.disparosenemigos.get(i).getY() + 22 > mp.y + 20) {
                                    Explosiones e = new Explosiones(mp.disparosenemigos.get(i).getX(), mp.disparosenemigos.get(i).getY());
                                    mp.explosiones.add(e);
                                    mp.disparosenemigos.remove(i);

                                    mp.vida -= 20;
                                    if (mp.vida <= 0) {
                                        mp.contvidas--;
                                        if (mp.contvidas <= 0) {
                                            mp.fin = 1;
                                        } else {
                                            mp.vida = 100;
                                        }
                                    }
                                }
                                comp = mp.disparos.size();
                                for (int j = mp.disparos.size() - 1; j >= 0; j--) {
                                    if (comp == mp.disparos.size() && comp2 == mp.disparosenemigos.size()) {
                                        if (mp.disparosenemigos.get(i).getX() < mp.disparos.get(j).x + 39 &&
                                                mp.disparosenemigos.get(i).getY() < mp.disparos.get(j).y + 45 &&
                                                mp.disparosenemigos.get(i).getY() + 22 > mp.disparos.get(j).y + 6) {

                                            Explosiones e = new Explosiones(mp.disparosenemigos.get(i).getX(), mp.disparosenemigos.get(i).getY() + 11);
                                            mp.explosiones.add(e);
                                            mp.disparosenemigos.remove(i);
                                            mp.disparos.remove(j);
                                            mp.puntuacion += 6;
                                        }
                                    }
                                }
                                break;
                            case 3:
                                // The tipo 3 enemy shot box is x+5..x+35 by y..y+20 and costs 30
                                // vida.
                                if (mp.disparosenemigos.get(i).getX() + 5 < mp.x + 180 &&
                                        mp.disparosenemigos.get(i).getX() + 35 > mp.x + 20 &&
                                        mp.disparosenemigos.get(i).getY() < mp.y + 150 &&
                                        mp.disparosenemigos.get(i).getY() + 20 > mp.y + 20) {
                                    Explosiones e = new Explosiones(mp.disparosenemigos.get(i).getX(), mp.disparosenemigos.get(i).getY());
                                    mp.explosiones.add(e);
                                    mp.disparosenemigos.remove(i);

                                    mp.vida -= 30;
                                    if (mp.vida <= 0) {
                                        mp.contvidas--;
                                        if (mp.contvidas <= 0) {
                                            mp.fin = 1;
                                        } else {
                                            mp.vida = 100;
                                        }
                                    }
                                }
                                comp = mp.disparos.size();
                                for (int j = mp.disparos.size() - 1; j >= 0; j--) {
                                    if (comp == mp.disparos.size() && comp2 == mp.disparosenemigos.size()) {
                                        if (mp.disparosenemigos.get(i).getX() + 5 < mp.disparos.get(j).x + 39 &&
                                                mp.disparosenemigos.get(i).getY() < mp.disparos.get(j).y + 45 &&
                                                mp.disparosenemigos.get(i).getY() + 20 > mp.disparos.get(j).y + 6) {

                                            Explosiones e = new Explosiones(mp.disparosenemigos.get(i).getX(), mp.disparosenemigos.get(i).getY() + 10);
                                            mp.explosiones.add(e);
                                            mp.disparosenemigos.remove(i);
                                            mp.disparos.remove(j);
                                            mp.puntuacion += 9;
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }
            }

            // The sleep is outside the synchronized block, so other threads can take mp's lock
            // between sweeps.
            try {
                Thread.sleep(pausa);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
