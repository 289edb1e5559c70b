// Part of the AndEngine stand-in: the vertex buffer manager entities are built with (nothing is drawn, so it holds nothing).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
