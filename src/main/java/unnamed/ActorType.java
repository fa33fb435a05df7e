package unnamed;

/**
 * What a kind of projectile is: how many moves it makes per update, its starting speed (10
 * fractional bits), how often its trail sparks (percent), and its frames: head and glow per
 * animation step and direction, trail, tail and sparks per trail age.
 */
public final class ActorType {
    public final int steps;
    public final int startSpeed;
    public final int flickerChance;
    public final short[][] headFrames;
    public final short[][] glowFrames;
    public final short[] trailFrames;
    public final short[] tailFrames;
    public final short[] sparkFrames;
    public final short[] sparkVariants;

    public ActorType(int steps, int startSpeed, int flickerChance, short[][] headFrames,
            short[][] glowFrames, short[] trailFrames, short[] tailFrames, short[] sparkFrames,
            short[] sparkVariants) {
        this.steps = steps;
        this.startSpeed = startSpeed;
        this.flickerChance = flickerChance;
        // The arrays are stored as given, not copied, so a change to one reaches every user of
        // this type.
        this.headFrames = headFrames;
        this.glowFrames = glowFrames;
        this.trailFrames = trailFrames;
        this.tailFrames = tailFrames;
        this.sparkFrames = sparkFrames;
        this.sparkVariants = sparkVariants;
    }
}
