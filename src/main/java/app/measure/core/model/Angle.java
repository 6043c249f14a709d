/*
 * One measured angle stored in radians, with direction 0 meaning down; gives degrees and an
 * Up/Down label, which stays empty while the angle is zero.
 */
package app.measure.core.model;

public class Angle {
    public float radians = 0;
    public int direction = 0;

    public boolean isDown() {
        return 0 == this.direction;
    }

    public float getDegrees() {
        return (float)Math.toDegrees(this.radians);
    }

    public String getDirectionLabel(){
        if(0 == this.radians){
            return "";
        }else{
            return isDown() ? "Down" : "Up";
        }
    }
}
