// Stand-in for Create.
package com.simibubi.create.content.redstone.displayLink.target;

public record DisplayTargetStats() {}
