// Part of the AndEngine stand-in (TMX extension): reads an orthogonal map from assets (one tileset with <tile id><properties>, layers with encoding="csv" data) and reports each tile that has properties.
package org.andengine.extension.tmx;

import android.content.Context;
import android.util.Xml;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

public class TMXLoader {
	private final Context mContext;
	private final ITMXTilePropertiesListener mListener;

	/**
	 * The texture arguments are ignored, so no tileset image is loaded, unlike AndEngine's loader.
	 */
	public TMXLoader(Context pContext, TextureManager pTextureManager, TextureOptions pTextureOptions,
			VertexBufferObjectManager pVertexBufferObjectManager, ITMXTilePropertiesListener pListener) {
		mContext = pContext;
		mListener = pListener;
	}

	public TMXTiledMap loadFromAsset(String pAssetPath) throws TMXLoadException {
		try (InputStream in = mContext.getAssets().open(pAssetPath)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			TMXTiledMap map = new TMXTiledMap();
			int tileWidth = 0, tileHeight = 0, firstGID = 1, tileGID = 0, columns = 0, rows = 0;
			String layerName = null;
			TMXProperties<TMXTileProperty> properties = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG)
					continue;
				switch (parser.getName()) {
				case "map":
					if (!"orthogonal".equals(parser.getAttributeValue(null, "orientation")))
						throw new IllegalArgumentException("Only orthogonal maps are read");
					tileWidth = Integer.parseInt(parser.getAttributeValue(null, "tilewidth"));
					tileHeight = Integer.parseInt(parser.getAttributeValue(null, "tileheight"));
					break;
				case "tileset":
					firstGID = Integer.parseInt(parser.getAttributeValue(null, "firstgid"));
					break;
				case "tile":
					tileGID = firstGID + Integer.parseInt(parser.getAttributeValue(null, "id"));
					properties = null;
					break;
				case "properties":
					// Only tileset tiles' properties are kept. Map and layer properties are
					// dropped here, unlike AndEngine, which keeps them on the map and layer.
					if (tileGID > 0)
						map.addTMXTileProperties(tileGID, properties = new TMXProperties<>());
					break;
				case "property":
					if (properties != null)
						properties.add(new TMXTileProperty(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "value")));
					break;
				case "layer":
					tileGID = 0;
					properties = null;
					layerName = parser.getAttributeValue(null, "name");
					columns = Integer.parseInt(parser.getAttributeValue(null, "width"));
					rows = Integer.parseInt(parser.getAttributeValue(null, "height"));
					break;
				case "data":
					if (!"csv".equals(parser.getAttributeValue(null, "encoding")))
						throw new IllegalArgumentException("Only encoding=\"csv\" layer data is read");
					String[] cells = parser.nextText().trim().split("\\s*,\\s*");
					if (cells.length != columns * rows)
						throw new IllegalArgumentException("Layer " + layerName + " has " + cells.length + " cells, not " + columns * rows);
					int[] gids = new int[cells.length];
					for (int i = 0; i < cells.length; i++)
						gids[i] = Integer.parseInt(cells[i]);
					TMXLayer layer = new TMXLayer(layerName, columns, rows, tileWidth, tileHeight, gids);
					map.getTMXLayers().add(layer);
					for (TMXTile tile : layer.getTMXTiles()) {
						TMXProperties<TMXTileProperty> tileProperties = tile.getTMXTileProperties(map);
						if (tileProperties != null && mListener != null)
							mListener.onTMXTileWithPropertiesCreated(map, layer, tile, tileProperties);
					}
					break;
				}
			}
			return map;
		} catch (Exception e) {
			throw new TMXLoadException("Could not load " + pAssetPath, e);
		}
	}

	public interface ITMXTilePropertiesListener {
		void onTMXTileWithPropertiesCreated(TMXTiledMap pTMXTiledMap, TMXLayer pTMXLayer, TMXTile pTMXTile,
				TMXProperties<TMXTileProperty> pTMXTileProperties);
	}
}
